/*
 * Produces a device identifier string. When telephony supplies a non-empty device id, that id is
 * returned trimmed. Otherwise the code builds a 15-character uppercase hex string from an MD5 hash
 * of Build field lengths, the Android ID and the Wi-Fi MAC address. Any throwable along the way
 * yields the fixed value "DeviceId0".
 */
package com.sankuai.mtmp.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 设备Id生成器
 */
public class DeviceIdGenerator {

    /**
     * @return 生成设备Id
     */
    public static String generateDeviceId(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = null != telephonyManager ? telephonyManager.getDeviceId() : null;
            // A null or empty telephony id falls through to the hashed fallback.
            if (!TextUtils.isEmpty(deviceId))
                return deviceId.trim();

            // Builds 15 digits: "35" followed by 13 single digits, each being a Build field's
            // length mod 10. For example, a BRAND of length 12 contributes "2".
            String id = "35" +
                    Build.BOARD.length()%10 + Build.BRAND.length()%10 +
                    Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10 +
                    Build.DISPLAY.length()%10 + Build.HOST.length()%10 +
                    Build.ID.length()%10 + Build.MANUFACTURER.length()%10 +
                    Build.MODEL.length()%10 + Build.PRODUCT.length()%10 +
                    Build.TAGS.length()%10 + Build.TYPE.length()%10 +
                    Build.USER.length()%10;

            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            String macAddress = null;
            WifiManager wm = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
            try {
                // A failure reading the MAC only leaves it null, so the rest of the hash input is
                // still used.
                macAddress = null != wm ? wm.getConnectionInfo().getMacAddress() : null;
            } catch (Exception e) {
                e.printStackTrace();
                macAddress = null;
            }

            // Concatenating a null String reference appends the text "null", so the two casts and
            // any null androidId or macAddress each contribute "null" to the hashed text.
            deviceId = (String) null + id + androidId + macAddress + (String) null;

            MessageDigest md = null;
            try {
                md = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            md.update(deviceId.getBytes(), 0, deviceId.length());
            byte[] digest = md.digest();
            deviceId = "";
            // Each of the 16 digest bytes becomes two hex digits, padded when the value is 0xF or
            // below (0x0A becomes "0a"), giving 32 characters.
            for (byte b : digest) {
                int value = b & 0xFF;
                if (value <= 0xF) {
                    deviceId += "0";
                }
                deviceId += Integer.toHexString(value);
            }

            deviceId = deviceId.toUpperCase();
            // Only the first 15 of the 32 hex characters are kept.
            if (deviceId.length() > 15)
                deviceId = deviceId.substring(0, 15);

            return deviceId.trim();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return "DeviceId0";
    }
}
