/*
 * Wi-Fi query and control surface shaped like WifiManager, plus network hardware-address reads.
 * Scan, connection and configuration calls carry the "Locate.once" tag, while the
 * hardware-address, BSSID and MAC reads carry "Phone.read". getHardwareAddress may throw
 * SocketException.
 */
package com.meituan.android.privacy.interfaces;

import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WpsInfo;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import java.net.InetAddress;
import java.net.SocketException;
import java.util.List;

/**
 * 获取Wi-Fi相关信息
 */
public interface WifiProxy {

    /**
     * 已配置的WIFI列表
     */
    @RequiresPermission("Locate.once")
    List<WifiConfiguration> getConfiguredNetworks();

    @RequiresPermission("Locate.once")
    WifiInfo getConnectionInfo();

    /**
     * setAddressEnabled and setSsidHidden need API 19 (KITKAT), startWps needs API 21, and
     * startLocalOnlyHotspot needs API 26, whose handler may be null.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @RequiresPermission("Locate.once")
    void setAddressEnabled(InetAddress IPAddress, boolean enabled);

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @RequiresPermission("Locate.once")
    void setSsidHidden(String ssid, boolean hidden);

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @RequiresPermission("Locate.once")
    void startWps(WpsInfo config, WifiManager.WpsCallback callback);

    @RequiresApi(api = Build.VERSION_CODES.O)
    @RequiresPermission("Locate.once")
    void startLocalOnlyHotspot(WifiManager.LocalOnlyHotspotCallback callback, @Nullable Handler handler);

    /**
     * getDhcpInfo and getWifiState carry no permission tag, unlike the scan and enabled-state
     * reads around them.
     */
    DhcpInfo getDhcpInfo();

    int getWifiState();

    /**
     * 扫描周围的WIFI列表
     */
    @RequiresPermission("Locate.once")
    List<ScanResult> getScanResults();

    @RequiresPermission("Locate.once")
    boolean isWifiEnabled();

    /**
     * 获取网卡硬件地址
     */
    @RequiresPermission("Phone.read")
    byte[] getHardwareAddress() throws SocketException;

    /**
     * The access-point and multicast checks are untagged as well.
     */
    boolean isWifiApEnabled();

    boolean isMulticastEnabled();

    /**
     * The BSSID read uses the same "Phone.read" tag as the hardware-address and MAC reads, not the
     * location tag.
     */
    @RequiresPermission("Phone.read")
    String getBssid();

    /**
     * 获取MAC地址
     */
    @RequiresPermission("Phone.read")
    String getMacAddress();
}
