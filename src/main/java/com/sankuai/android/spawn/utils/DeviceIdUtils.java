/*
 * Builds a device identifier string: the telephony device id when it can be read, otherwise a hex
 * string derived from build fields, the secure Android id and the Wi-Fi MAC address, cut to 15
 * upper-case characters. Any throwable raised along the way is caught, and the method then returns
 * the fixed fallback string at its end.
 */
package com.sankuai.android.spawn.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceIdUtils {
    /**
     * Returns the trimmed telephony id when it is non-empty. Otherwise it joins a fixed prefix and
     * 13 digits, each the length of one build field modulo 10, then the secure Android id and the
     * Wi-Fi MAC, and hex-encodes a digest of that string. For example, a BRAND of "google" has six
     * characters and gives the digit 6.
     */
    public static String getDeviceId(Context context) {
        try {
            /**
             * 获取IMEI
             */
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String tmDevice;
            // The permission is checked first so that the telephony call is made only when
            // READ_PHONE_STATE is granted; without the service or the grant, the code falls
            // through to the derived id.
            if (tm != null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
		            PackageManager.PERMISSION_GRANTED) {
                tmDevice = tm.getDeviceId();
            } else {
                tmDevice = null;
            }

            /**
             * 如果有IMEI，直接返回IMEI
             */
            if (!TextUtils.isEmpty(tmDevice))
                return tmDevice.trim();

            /**
             * 如果不能获取到IMEI；那么就通过 手机的build信息拼接; 获取一个“不怎么失败的” ID
             */
            String buildId = "35" + (android.os.Build.BOARD.length() % 10) + (android.os.Build.BRAND.length() % 10)
                    + (android.os.Build.CPU_ABI.length() % 10) + (android.os.Build.DEVICE.length() % 10)
                    + (android.os.Build.DISPLAY.length() % 10) + (android.os.Build.HOST.length() % 10)
                    + (android.os.Build.ID.length() % 10) + (android.os.Build.MANUFACTURER.length() % 10)
                    + (android.os.Build.MODEL.length() % 10) + (android.os.Build.PRODUCT.length() % 10)
                    + (android.os.Build.TAGS.length() % 10) + (android.os.Build.TYPE.length() % 10)
                    + (android.os.Build.USER.length() % 10);

            /**
             * 通过系统提供的 ANDROID_ID 获取设备ID
             */
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

            /**
             * 获取手机无线网的mac地址（可能会失败）
             */
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String wifiMac = null;
            if (wifiManager != null) {
                // getConnectionInfo can return null or throw, so the read has its own catch; on
                // failure wifiMac stays null and is joined into the string as the text "null".
                try {
                    wifiMac = wifiManager.getConnectionInfo().getMacAddress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String ethernetMac = (String) null;

            /**
             * 将上述一列ID字符串合并，并进行一次散列
             */
            String systemId = (String) null + buildId + androidId + wifiMac + ethernetMac;
            MessageDigest messageDigest = null;
            try {
                messageDigest = MessageDigest.getInstance("");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            messageDigest.update(systemId.getBytes(), 0, systemId.length());
            byte[] digestData = messageDigest.digest();
            String realId = "";
            for (byte digestByte : digestData) {
                // Masking with 0xFF maps the signed byte to 0..255, and values up to 0xF get a
                // leading zero so that each byte adds exactly two hex digits: -3 becomes 253,
                // written "fd", and 5 becomes "05".
                int v = digestByte & 0xFF;
                if (v <= 0xF)
                    realId += "0";
                realId += Integer.toHexString(v);
            }
            /**
             * 散列后得到的字符串可能比较长，在此截取为一个15位的字符串
             */
            realId = realId.toUpperCase();
            // The upper-cased hex is cut to its first 15 characters; a shorter string is kept
            // whole.
            if (realId.length() > 15) {
                realId = realId.substring(0, 15);
            }
            return realId.trim();
        } catch (Throwable e) {
            // A failure from a system service, the digest or the encoding ends here, so the method
            // returns the fixed fallback id instead of throwing.
            e.printStackTrace();
        }
        return "DeviceId0";
    }
}
