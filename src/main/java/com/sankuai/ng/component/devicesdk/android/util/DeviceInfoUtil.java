/*
 * Builds a device identifier from hardware and telephony values, hashes it with MD5, and puts a
 * copy of the digest's first 19 characters in front of it. getLocalUnionId gets the context from
 * DeviceSdkHelper. It gathers a Wi-Fi MAC through getMacAddress, and the IMEI and SIM serial when
 * the phone-state permission is granted. If those give nothing it falls back to the Android ID,
 * then to a random UUID, so the hashed input is never empty. md5 and isEmpty are the shared
 * helpers, and the single instance comes from a lazily loaded holder class.
 */
package com.sankuai.ng.component.devicesdk.android.util;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.component.devicesdk.android.DeviceSdkHelper;
import com.sankuai.ng.component.devicesdk.common.DeviceInfoProvider;
import com.sankuai.ng.component.devicesdk.common.NestedStringMap;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 *
 * privide union id
 * 提供设备唯一标识union Id...
 */
public class DeviceInfoUtil implements DeviceInfoProvider {

    private static final String TAG = "DeviceInfoUtil";

    /**
     * Length of the digest prefix placed in front of the digest, so a 32-character MD5 hex string
     * becomes 19 + 32 = 51 characters.
     */
    private static final int UNION_ID_PREFIX_LENGTH = 19;

    private DeviceInfoUtil() {
    }

    /**
     * The JVM initializes InstanceHolder only on the first call, so the one instance is created
     * lazily and only once.
     */
    public static DeviceInfoUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final DeviceInfoUtil INSTANCE = new DeviceInfoUtil();
    }

    /**
     * 生成设备唯一标识union id...
     */
    @Override
    public String getLocalUnionId() {
        LogHelper.debug(TAG, "getLocalUnionId start");
        Context appContext = DeviceSdkHelper.getAppContext();
        StringBuilder sb = new StringBuilder();
        try {
            String macAddress = getMacAddress(appContext);
            if (!isEmpty(macAddress) && !"000000".equals(macAddress)) {
                sb.append("/wifi/").append(macAddress);
            }
            // A result of 0 is PackageManager.PERMISSION_GRANTED; without the permission the IMEI
            // and SIM serial are skipped and the key rests on the MAC alone.
            if (ActivityCompat.checkSelfPermission(appContext, Manifest.permission.READ_PHONE_STATE) == 0) {
                TelephonyManager manager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = manager.getDeviceId();
                if (!isEmpty(imei) && !"000000".equals(imei)) {
                    sb.append("/imei/").append(imei);
                }
                String sn = manager.getSimSerialNumber();
                if (!isEmpty(sn)) {
                    sb.append("/sn/").append(sn);
                }
            }
        } catch (Exception e) {
            // An exception ends collection but keeps whatever was already appended, so a failing
            // telephony call still leaves the MAC in the key.
            LogHelper.error(TAG, "[getLocalUnionId]", e);
        }

        // The Android ID is read only when no MAC, IMEI or SIM serial was collected.
        if (isEmpty(sb.toString())) {
            String androidId = Settings.System.getString(appContext.getContentResolver(), "android_id");
            if (!isEmpty(androidId)) {
                sb.append("/androidId/").append(androidId);
            }
        }

        // Last resort; because the UUID is random, the result in this case differs on every call.
        if (isEmpty(sb.toString())) {
            String uuid = this.generateUuid();
            sb.append("/uuid/").append(uuid);
        }

        String deviceInfo = sb.toString();
        LogHelper.monitor(TAG, "getLocalUnionId success, unionId : " + deviceInfo);

        String uniqueMd5;
        try {
            uniqueMd5 = md5(deviceInfo);
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, a fresh 32-character UUID hex string is used instead, so the
            // prefix rule below still applies.
            uniqueMd5 = generateUuid();
            LogHelper.error(TAG, "getLocalUnionId", e);
        }

        LogHelper.monitor(TAG, "getLocalUnionId md5 end, unionId : " + uniqueMd5);
        // Example: the digest "0123456789abcdef0123456789abcdef" becomes "0123456789abcdef012"
        // followed by the full digest; strings of 19 characters or fewer are returned as they are.
        if (uniqueMd5 != null && uniqueMd5.length() > UNION_ID_PREFIX_LENGTH) {
            uniqueMd5 = uniqueMd5.substring(0, UNION_ID_PREFIX_LENGTH) + uniqueMd5;
        }
        return uniqueMd5;
    }

    @Override
    public NestedStringMap createNestedMap() {
        return new NestedStringMap();
    }

    /**
     * md5摘要算法
     */
    private static String md5(String deviceInfo) throws NoSuchAlgorithmException {
        LogHelper.debug(TAG, "deviceInfo to md5 : " + deviceInfo);
        MessageDigest md = MessageDigest.getInstance("MD5");
        // getBytes uses the platform default charset, so the same text could hash differently
        // under another default.
        byte[] messageDigest = md.digest(deviceInfo.getBytes());
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < messageDigest.length; ++i) {
            // Masking with 255 turns the signed byte into 0..255; byte 0x0A gives "a", which is
            // padded to "0a", so 16 bytes always make 32 characters.
            String shaHex = Integer.toHexString(messageDigest[i] & 255);
            if (shaHex.length() < 2) {
                hexString.append(0);
            }
            hexString.append(shaHex);
        }
        return hexString.toString();
    }

    /**
     * The literal text "null", in any letter case, also counts as empty, so such values never
     * reach the identifier.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || "null".equalsIgnoreCase(str);
    }

    /**
     * 获取mac地址
     *
     * @param context 上下文
     */
    private static String getMacAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            String macAddress = wifiInfo.getMacAddress();
            // These values are treated like no answer, and the MAC is then read straight from the
            // interface named wlan0.
            if (isEmpty(macAddress) || "02:00:00:00:00:00".equals(macAddress) || "000000".equals(macAddress)) {
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());

                for (NetworkInterface nif : all) {
                    if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                        continue;
                    }
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    } else {
                        StringBuilder res1 = new StringBuilder();
                        byte[] addressBytes = macBytes;
                        int count = macBytes.length;
                        for (int index = 0; index < count; ++index) {
                            byte b = addressBytes[index];
                            // Each byte becomes two uppercase hex digits plus a colon, e.g. {0x1A,
                            // 0x2B} gives "1A:2B:", and the trailing colon is deleted below.
                            res1.append(String.format("%02X:", b));
                        }
                        if (res1.length() > 0) {
                            res1.deleteCharAt(res1.length() - 1);
                        }
                        return res1.toString();
                    }
                }
            } else {
                return macAddress;
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "[getMacAddress]", e);
        }
        // Reached when no interface is named wlan0 or an exception was caught.
        return "";
    }

    private static String generateUuid() {
        // Removing the hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
