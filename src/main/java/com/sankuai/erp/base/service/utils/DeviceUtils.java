package com.sankuai.erp.base.service.utils;

import android.annotation.SuppressLint;
import android.os.Build;

/**
 * 设备信息
 */
public final class DeviceUtils {
    private static final String UNKNOWN = "unknown";

    private DeviceUtils() {
    }

    /**
     * @return the hardware serial number, or "unknown" when it cannot be read (from Android 10 it
     * needs a privileged permission)
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerialNumber() {
        String serial = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            } else {
                serial = Build.SERIAL;
            }
        } catch (Exception e) {
            LogUtils.debug("DeviceUtils", "getSerialNumber failed", e);
        }
        return serial == null || serial.isEmpty() ? UNKNOWN : serial;
    }
}
