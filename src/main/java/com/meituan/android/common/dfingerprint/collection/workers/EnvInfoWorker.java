/*
 * Gathers network and locale signals for a device fingerprint and returns each one as a string. It
 * uses sentinel values in place of nulls or exceptions: "nopermission" when a required permission
 * is missing, "ret_null" when the data is absent, and "exception" in most failure paths. The
 * context and the report hook come from BaseWorker. The two MAC fields are shared state:
 * wifiMacAddress() writes both of them through handleWifiMacInfo, and randomMacAddress() only
 * reads, so it returns "ret_null" until wifiMacAddress() has run on this instance. The current
 * connection and the nearby networks are serialized with Gson, which keeps null fields and leaves
 * HTML characters unescaped.
 */
package com.meituan.android.common.dfingerprint.collection.workers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meituan.android.common.dfingerprint.collection.models.ConnectWifiInfo;
import com.meituan.android.common.dfingerprint.collection.models.WifiMacInfo;
import com.meituan.android.common.dfingerprint.collection.utils.LocationUtils;
import com.meituan.android.common.dfingerprint.collection.utils.StringUtils;
import com.meituan.android.common.dfingerprint.interfaces.IDFPManager;
import com.meituan.android.common.dfingerprint.utils.Permissions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class EnvInfoWorker extends BaseWorker {
    /**
     * 获取wifi的mac地址
     */
    private String wifiMacAddress = "ret_null";
    /**
     * 随机mac地址
     */
    private String randomMacAddress = "ret_null";

    public EnvInfoWorker(IDFPManager manager) {
        super(manager);
    }

    /**
     * 当前连接wifi的信息
     */
    @SuppressLint("MissingPermission")
    public String currentWifi() {
        // Both the network-state and the Wi-Fi-state permissions are required. Connection details
        // are read only when the active network is connected and is of Wi-Fi type, so a device on
        // mobile data gets "ret_null". Failures here return "exception" without going through
        // report.
        try {
            if (mContext == null) return "ret_null";
            if (!Permissions.isPermissionGranted(Manifest.permission.ACCESS_NETWORK_STATE, mContext) ||
                    !Permissions.isPermissionGranted(Manifest.permission.ACCESS_WIFI_STATE, mContext)) {
                return "nopermission";
            }
            ConnectivityManager cm = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE));
            if (cm == null) return "ret_null";
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null) return "ret_null";
            if (!info.isConnected()) return "ret_null";
            if (info.getType() != ConnectivityManager.TYPE_WIFI) return "ret_null";
            WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) return "ret_null";
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null) return "ret_null";
            ConnectWifiInfo connectWifiInfo = new ConnectWifiInfo(wifiInfo.getSSID(), wifiInfo.getBSSID(), wifiInfo.getRssi());
            Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
            // The single connection is wrapped in a one-element list, so the result is a JSON
            // array in the same shape that getWifiList produces.
            return gson.toJson(Collections.singletonList(connectWifiInfo));
        } catch (Throwable throwable) {
            return "exception";
        }
    }

    /**
     * 获取本地 ip 地址
     *
     * @return 错误时，返回"exception"
     */

    public synchronized String cellularIP() {
        // Walks every interface and every address in enumeration order and returns the first IPv4
        // address that is not loopback, whichever interface it belongs to. '=' and '&' are
        // stripped from the text. When no such address exists, the result is "ret_null".
        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaceEnumeration.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                Enumeration<InetAddress> inetAddressEnumeration = networkInterface.getInetAddresses();
                while (inetAddressEnumeration.hasMoreElements()) {
                    InetAddress inetAddress = inetAddressEnumeration.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress().replace("=", "").replace("&", "");
                    }
                }
            }
            return "ret_null";
        } catch (Throwable localThrowable) {
            report(localThrowable);
            return "exception";
        }
    }

    /**
     * 经纬度坐标的原始数据
     */

    public String coordinates() {
        // A null from LocationUtils maps to "ret_null". Any other value goes through
        // StringUtils.change, the same post-processing the two station methods below apply.
        String localStr = LocationUtils.coordinate(mContext);
        return localStr == null ? "ret_null" : StringUtils.change(localStr);
    }

    /**
     * 获取基站信息
     */
    public String baseStation() {
        // Either the coarse or the fine location permission is enough; "nopermission" is returned
        // only when both are missing.
        if (!Permissions.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION, mContext) &&
                !Permissions.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION, mContext)) {
            return "nopermission";
        }
        String localStr = LocationUtils.baseStation(mContext);
        return localStr == null ? "ret_null" : StringUtils.change(localStr);
    }

    /**
     * 收集附近基站的原始数据
     */
    public String nearbyBaseStation() {
        // Unlike baseStation, this checks no permission before calling LocationUtils.
        String localStr = LocationUtils.nearly(mContext);
        return localStr == null ? "ret_null" : StringUtils.change(localStr);
    }

    public String language() {
        // Language and region both come from the resources configuration's locale, not from the
        // JVM default locale.
        return mContext.getResources().getConfiguration().locale.getLanguage();
    }

    public String region() {
        return mContext.getResources().getConfiguration().locale.getCountry();
    }

    /**
     * Returns "1" only when the http.proxyHost property is set and http.proxyPort parses to
     * something other than -1. A host with port "8080" gives "1". A missing port is treated as
     * "-1" and gives "0". A non-numeric port throws NumberFormatException, which is swallowed and
     * also gives "0".
     */
    public static String isProxy() {
        String proxyHost = null;
        int proxyPort = -1;
        try {
            proxyHost = System.getProperty("http.proxyHost");
            String port = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((port != null ? port : "-1"));
            if (proxyHost != null && proxyPort != -1) {
                return "1";
            } else {
                return "0";
            }
        } catch (Throwable throwable) {
        }
        return "0";
    }

    /**
     * Returns "1" at the first match: either an interface named tun0 that is up and has at least
     * one interface address, or any interface named ppp0. Because of how the condition is grouped,
     * the ppp0 match checks neither up state nor addresses. A null interface list, or any
     * throwable, gives "0".
     */
    public static synchronized String isVPN() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return "0";
            } else {
                for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                    if ((networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0
                            && "tun0".equals(networkInterface.getName()))
                            || "ppp0".equals(networkInterface.getName())) {
                        return "1";
                    }
                }
                return "0";
            }
        } catch (Throwable throwable) {
            return "0";
        }
    }

    public String timeZone() {
        try {
            // The result has the form "[short name,zone id]", using the short standard-time
            // display name of the default zone. Unlike the other methods here, a failure returns
            // an empty string.
            TimeZone tz = TimeZone.getDefault();
            return "[" + tz.getDisplayName(false, TimeZone.SHORT) + "," + tz.getID() + "]".replace("=", "").replace("&", "");
        } catch (Throwable throwable) {
            report(throwable);
            return "";
        }
    }

    /**
     * 设备默认的 wifi mac地址
     */
    @SuppressLint("MissingPermission")
    public String wifiMacAddress() {
        // Picks one of three sources by API level. Each source that finds an address passes it to
        // handleWifiMacInfo and returns the wifiMacAddress field, not the address itself. On API
        // 29 and above that field has just been set to "ret_null", and the address is kept in
        // randomMacAddress instead.
        if (!Permissions.isPermissionGranted(Manifest.permission.ACCESS_WIFI_STATE, mContext)) {
            return "nopermission";
        }
        // On API 23 only, the first line of the wlan0 address file is read. Read errors are
        // ignored and leave address null, which then gives "ret_null".
        if (Build.VERSION.SDK_INT == 23) {
            try {
                String address = null;
                BufferedReader reader = null;
                File file = new File("/sys/class/net/wlan0/address");
                if (file.exists()) {
                    try {
                        reader = new BufferedReader(new FileReader(file));
                        address = reader.readLine();
                    } catch (Exception e) {
                    } finally {
                        if (reader != null) {
                            reader.close();
                        }
                    }
                }

                // Only the 17-character colon form is accepted, such as "aa:bb:cc:dd:ee:ff" (six
                // hex pairs plus five colons). Anything else gives "ret_null".
                if (address == null) return "ret_null";
                if (!address.contains(":")) return "ret_null";
                if (address.length() != 17) return "ret_null";
                handleWifiMacInfo(address.replace("=", "").replace("&", "").toLowerCase(Locale.getDefault()));
                return getWifiMacAddress();
            } catch (Throwable throwable) {
                report(throwable);
                return "exception";
            }
        } else if (Build.VERSION.SDK_INT < 23) {
            // Below API 23, the address comes from WifiManager's connection info, with '=' and '&'
            // removed and the text lower-cased.
            try {
                if (mContext == null) return "ret_null";
                WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager == null) return "ret_null";
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo == null) return "ret_null";
                String address = wifiInfo.getMacAddress();
                if (address == null) return "ret_null";
                handleWifiMacInfo(address.replace("=", "").replace("&", "").toLowerCase(Locale.getDefault()));
                return getWifiMacAddress();
            } catch (Throwable throwable) {
                report(throwable);
                return "exception";
            }
        } else {
            try {
                // From API 24 on, only the interface named wlan0 (in any case) is used. Its
                // hardware bytes become upper-case hex pairs, each followed by a colon; the last
                // colon is dropped and the text is lower-cased. So bytes 0x0A, 0x1B give "0A:1B:",
                // then "0a:1b". Without a wlan0 interface the result is "ret_null".
                for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (!networkInterface.getName().equalsIgnoreCase("wlan0")) continue;

                    byte[] tmp = networkInterface.getHardwareAddress();
                    if (null == tmp) {
                        return "ret_null";
                    } else {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0, mLen = tmp.length; i < mLen; i++) {
                            sb.append(String.format("%02X:", tmp[i]));
                        }
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        handleWifiMacInfo(sb.toString().toLowerCase(Locale.getDefault()));
                        return getWifiMacAddress();
                    }
                }
                return "ret_null";
            } catch (Throwable th) {
                report(th);
                return "exception";
            }
        }
    }

    /**
     * Android 10 以后，系统会为 WiFi 分配随机的 MAC 地址
     * 采集 Android 10 及之后随机的 Mac 地址
     */
    public String randomMacAddress() {
        // Gathers nothing itself and returns only what the last wifiMacAddress() call stored.
        // Called first, it yields the initial "ret_null".
        return getRandomMacAddress();
    }

    /**
     * Needs the Wi-Fi state permission plus coarse or fine location. It then serializes at most
     * three nearby networks as a JSON array of SSID/BSSID objects; with no scan results the array
     * is empty.
     */
    public String getWifiList() {
        if (!Permissions.isPermissionGranted(Manifest.permission.ACCESS_WIFI_STATE, mContext)) {
            return "nopermission";
        }
        //扫描wifi列表需要申请位置权限
        if (!Permissions.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION, mContext) &&
                !Permissions.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION, mContext)) {
            return "nopermission";
        }
        List<ScanResult> scanResults = loadScanResult(mContext);
        List<WifiMacInfo> wiFiList = scanResultToWifiMacInfo(scanResults);
        Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
        return gson.toJson(wiFiList);
    }

    /**
     * Repeats getWifiList's permission checks so it also holds when called alone. A failed check,
     * a null context or manager, or a null list from getScanResults each yield an empty list
     * rather than null.
     */
    @SuppressLint("MissingPermission")
    private List<ScanResult> loadScanResult(Context ctx) {
        List<ScanResult> scanResults = new ArrayList<>();
        if (!Permissions.isPermissionGranted(Manifest.permission.ACCESS_WIFI_STATE, mContext)) {
            return scanResults;
        }
        //扫描wifi列表需要申请位置权限
        if (!Permissions.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION, mContext) &&
                !Permissions.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION, mContext)) {
            return scanResults;
        }
        if (ctx == null) return scanResults;
        WifiManager wifiManager = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) return scanResults;
        // getScanResults returns the results the system already holds; nothing here starts a new
        // scan.
        List<ScanResult> tmpScanResults = wifiManager.getScanResults();
        return tmpScanResults == null ? scanResults : tmpScanResults;
    }

    /**
     * 将 ScanResult 转换成 本地类 WifiMacInfo,且最多返回3个 数据，按强度逆序排序
     */
    private List<WifiMacInfo> scanResultToWifiMacInfo(List<ScanResult> scanResults) {
        List<WifiMacInfo> wifiMacInfos = new ArrayList<>();
        if (scanResults != null && scanResults.size() > 0) {
            // Sorts the passed list in place, strongest first: levels -40, -70, -55 become -40,
            // -55, -70. Only the first three entries are then kept as SSID/BSSID pairs.
            Collections.sort(scanResults, new Comparator<ScanResult>() {
                @Override
                public int compare(ScanResult o1, ScanResult o2) {
                    return o2.level - o1.level;        //信号强度逆序排列
                }
            });
            final int maxStoreNum = 3;
            for (int i = 0; i < maxStoreNum && i < scanResults.size(); i++) {
                WifiMacInfo wifiMacInfo = new WifiMacInfo(scanResults.get(i).SSID, scanResults.get(i).BSSID);
                wifiMacInfos.add(wifiMacInfo);
            }
        }
        return wifiMacInfos;
    }

    private void handleWifiMacInfo(String wifiMacAddress) {
        // After each call, exactly one field holds the address and the other is reset to
        // "ret_null", so no earlier value survives a later call. On API 29 or higher, the address
        // is stored as the random one.
        if (Build.VERSION.SDK_INT >= 29) {  //Android 10
            setRandomMacAddress(wifiMacAddress);
            setWifiMacAddress("ret_null");
        } else {
            setWifiMacAddress(wifiMacAddress);
            setRandomMacAddress("ret_null");
        }
    }

    private void setRandomMacAddress(String randomMacAddress) {
        this.randomMacAddress = randomMacAddress;
    }

    private void setWifiMacAddress(String wifiMacAddress) {
        this.wifiMacAddress = wifiMacAddress;
    }

    private String getWifiMacAddress() {
        return wifiMacAddress;
    }

    private String getRandomMacAddress() {
        return randomMacAddress;
    }
}
