/*
 * Collects device identifiers and build properties into a string map for reporting. Each
 * identifier getter catches its own exception, logs it and returns an empty string instead of
 * null, so the android_id, imei, wlan_mac, bluetooth_mac, pseudo_uniqueid and type keys are always
 * present. serial_number, brand and model are added only when the build value is non-empty.
 */
package com.meituan.android.common.unionid;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取设备信息
 */
public class DefaultEnvironment implements IEnvironment {

    private final String TAG_LOG = DefaultEnvironment.class.getSimpleName();
    /**
     * Used for the content resolver, the system services and the permission check, and held for
     * the lifetime of this object.
     */
    private Context mContext;

    public DefaultEnvironment(Context context) {
        mContext = context;
    }

    public Map<String, String> getDefaultEnvironment() {

        // A fresh map on every call, so callers may modify the result freely.
        Map<String, String> environment = new HashMap<>();
        environment.put("android_id", getAndroidId());
        // TextUtils.isEmpty treats null and "" alike, so a missing build value leaves its key out
        // of the map.
        if (!TextUtils.isEmpty(Build.SERIAL)) {
            environment.put("serial_number", Build.SERIAL);
        }

        if (!TextUtils.isEmpty(Build.BRAND))
            environment.put("brand", Build.BRAND);
        if (!TextUtils.isEmpty(Build.MODEL))
            environment.put("model", Build.MODEL);

        environment.put("imei", getIMEI());
        environment.put("wlan_mac", getWlanMac());
        environment.put("bluetooth_mac", getBlueToothMac());
        environment.put("pseudo_uniqueid", getPseudoUniqueId());
        environment.put("type", "Android");
        return environment;
    }

    private String getAndroidId() {
        try {
            // Settings.Secure.getString can return null, which falls through to the empty-string
            // result.
            String android_id = Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (android_id != null) {
                return android_id;
            }
        } catch (Exception e) {
            Log.e(TAG_LOG, "DefaultEnvironment - getAndroidId is error");
        }
        return "";
    }

    private String getWlanMac() {
        try {
            WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            // The manager and its connection info can each be null, and either case yields "".
            if (wifi != null && wifi.getConnectionInfo() != null) {
                String mac = wifi.getConnectionInfo().getMacAddress();
                if (mac != null) {
                    return mac;
                }
            }
        } catch (Exception e) {
            Log.e(TAG_LOG, "DefaultEnvironment - getWlanMac is error");
        }
        return "";
    }

    private String getBlueToothMac() {
        try {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter != null) {
                String btMac = mBluetoothAdapter.getAddress();
                if (btMac != null) {
                    return btMac;
                }
            }
        } catch (Exception e) {
            Log.e(TAG_LOG, "DefaultEnvironment - getBlueToothMac is error");
        }
        return "";
    }

    private String getIMEI() {
        String imei = null;

        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // getDeviceId is queried only when READ_PHONE_STATE is granted, otherwise imei
                // stays null and "" is returned. A SecurityException thrown by the call is also
                // caught below.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    imei = tm.getDeviceId();
                }
                if (imei != null) {
                    return imei;
                }
            }
        } catch (Exception e) {
            Log.e(TAG_LOG, "DefaultEnvironment - getIMEI is error");
        }

        return "";
    }

    private String getPseudoUniqueId() {
        try {
            // Because "35" is a String, each term is appended as a single digit rather than
            // summed: the digit is the last digit of the length of each of 13 build fields, giving
            // 15 characters. For example, BRAND "google" (length 6) contributes 6 and MODEL "Pixel
            // 3" (7) contributes 7. A null field throws and yields "".
            return "35" +
                    Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                    Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
                    Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 +
                    Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 +
                    Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 +
                    Build.TAGS.length() % 10 + Build.TYPE.length() % 10 +
                    Build.USER.length() % 10;
        } catch (Exception e) {
            return "";
        }
    }
}
