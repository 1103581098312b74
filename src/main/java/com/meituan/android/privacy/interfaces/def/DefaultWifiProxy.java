package com.meituan.android.privacy.interfaces.def;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WpsInfo;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.meituan.android.privacy.interfaces.ReflectionUtils;
import com.meituan.android.privacy.interfaces.WifiProxy;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps WifiManager. Without a manager lists are new and empty, infos null, flags false, the
 * state WIFI_STATE_UNKNOWN and requests dropped. The access-point and multicast flags are read
 * from WifiManager's own (non-public) methods and are false where those are missing.
 */
public class DefaultWifiProxy extends BasePrivacyProxy implements WifiProxy {

    private static final String WIFI_INTERFACE = "wlan0";

    private WifiManager wifiManager;

    public DefaultWifiProxy(Context context, String proxyClass) {
        super(context, proxyClass);
        if (customDiscountParam != null) {
            try {
                wifiManager = (WifiManager) customDiscountParam.getSystemService(Context.WIFI_SERVICE);
            } catch (Exception e) {
                // the manager stays null when the service cannot be obtained
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public List<WifiConfiguration> getConfiguredNetworks() {
        List<WifiConfiguration> list = wifiManager == null ? null : wifiManager.getConfiguredNetworks();
        return list == null ? new ArrayList<WifiConfiguration>() : list;
    }

    @Override
    public WifiInfo getConnectionInfo() {
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /**
     * The platform has no public call to switch a single address; the request is dropped.
     */
    @Override
    public void setAddressEnabled(InetAddress IPAddress, boolean enabled) {
    }

    /**
     * The platform has no public call to hide an SSID; the request is dropped.
     */
    @Override
    public void setSsidHidden(String ssid, boolean hidden) {
    }

    @Override
    public void startWps(WpsInfo config, WifiManager.WpsCallback callback) {
        if (wifiManager != null) {
            wifiManager.startWps(config, callback);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void startLocalOnlyHotspot(WifiManager.LocalOnlyHotspotCallback callback, @Nullable Handler handler) {
        if (wifiManager != null) {
            wifiManager.startLocalOnlyHotspot(callback, handler);
        }
    }

    @Override
    public DhcpInfo getDhcpInfo() {
        return wifiManager == null ? null : wifiManager.getDhcpInfo();
    }

    @Override
    public int getWifiState() {
        return wifiManager == null ? WifiManager.WIFI_STATE_UNKNOWN : wifiManager.getWifiState();
    }

    @SuppressLint("MissingPermission")
    @Override
    public List<ScanResult> getScanResults() {
        List<ScanResult> list = wifiManager == null ? null : wifiManager.getScanResults();
        return list == null ? new ArrayList<ScanResult>() : list;
    }

    @Override
    public boolean isWifiEnabled() {
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * The Wi-Fi interface's hardware address, or null when there is no such interface.
     */
    @Override
    public byte[] getHardwareAddress() throws SocketException {
        NetworkInterface wifi = NetworkInterface.getByName(WIFI_INTERFACE);
        return wifi == null ? null : wifi.getHardwareAddress();
    }

    @Override
    public boolean isWifiApEnabled() {
        return readFlag("isWifiApEnabled");
    }

    @Override
    public boolean isMulticastEnabled() {
        return readFlag("isMulticastEnabled");
    }

    private boolean readFlag(String method) {
        if (wifiManager == null) {
            return false;
        }
        try {
            return Boolean.TRUE.equals(ReflectionUtils.invokeMethod(wifiManager, method));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getBssid() {
        WifiInfo info = getConnectionInfo();
        return info == null ? null : info.getBSSID();
    }

    @SuppressLint("HardwareIds")
    @Override
    public String getMacAddress() {
        WifiInfo info = getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }
}
