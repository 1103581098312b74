/*
 * Reads the SSID of a scan result or of the current connection from the raw octets of the
 * platform's hidden WifiSsid object, reached by reflection. The octets are decoded with the
 * charset that CharsetDetector picks, so names that are not UTF-8 come out readable. Any
 * reflection or decoding failure falls back to the public SSID value.
 */
package com.meituan.mars.android.libmain.utils;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import com.meituan.android.common.locate.util.CharsetDetector;

/**
 * 获取wifi的ssid
 */
public class WifiSsidUtils {

    public static String getScanResultSsid(ScanResult result) {
        try {
            Object obj = ReflectUtils.getDeclaredFieldValue(result, "wifiSsid");
            if (obj != null) {
                return decodeSsid(obj);
            }
        } catch (Exception e) {
            LogUtils.log(e);
        }
        // 反射获取SSID失败，尝试直接获取
        return result.SSID;
    }

    public static String getWifiInfoSsid(WifiInfo wifiInfo) {
        try {
            Object obj = ReflectUtils.invokeMethod(wifiInfo, "getWifiSsid", new Object[0]);
            if (obj != null) {
                return decodeSsid(obj);
            }
        } catch (Exception e) {
            LogUtils.log(e);
        }
        return wifiInfo.getSSID();
    }

    private static String decodeSsid(Object wifiSsid) throws Exception {
        if (wifiSsid == null) {
            throw new Exception();
        }

        byte ssid[] = (byte[]) ReflectUtils.invokeMethod(wifiSsid, "getOctets", new Object[0]);
        // If the detected charset name is unsupported or null, the String constructor throws, and
        // the caller takes the fallback.
        String ssidStr = CharsetDetector.detectCharset(ssid, ssid.length);
        return new String(ssid, ssidStr);
    }
}
