/*
 * Reads a Wi-Fi SSID from the raw bytes held by ScanResult or WifiInfo, reached by reflection.
 * When that path fails it falls back to the public SSID string.
 */
package com.sankuai.meituan.location.collector.utils;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

public class WifiSsidUtils {

    /**
     * 获取ScanResult的SSID，优先去wifiSsid字段里取值
     */
    public static String getSsidFromScanResult(ScanResult result) {
        try {
            // Any exception on the reflective path, such as a missing field or an unsupported
            // charset name, is swallowed and the public SSID is returned.
            Object wifiSsidField = ReflectUtils.getField(result, "wifiSsid");
            if (wifiSsidField != null) {
                return readSsidBytes(wifiSsidField);
            }
        } catch (Exception e) {
        }
        return result.SSID;
    }

    /**
     * 获取WifiInfo的SSID，优先去getWifiSsid方法里取值
     */
    public static String getSsidFromWifiInfo(WifiInfo info) {
        try {
            Object wifiSsidField = ReflectUtils.invokeMethod(info, "getWifiSsid");
            if (wifiSsidField != null) {
                return readSsidBytes(wifiSsidField);
            }
        } catch (Exception e) {
        }
        return info.getSSID();
    }

    private static String readSsidBytes(Object wifiSsidField) throws Exception {
        String ssid = null;
        if (wifiSsidField != null) {
            byte[] wifiSsid = (byte[]) ReflectUtils.invokeMethod(wifiSsidField, "getOctets");
            // CharsetUtils picks the charset name from the bytes and their length, and the same
            // bytes are then decoded with it.
            ssid = CharsetUtils.getCharsetName(wifiSsid, wifiSsid.length);
            ssid = new String(wifiSsid, ssid);
        } else {
            throw new Exception();
        }
        return ssid;
    }
}
