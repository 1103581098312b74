package com.sankuai.ng.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 扫码能力：扫码弹窗用摄像头识别二维码，设备有摄像头才支持扫码。
 */
public final class ScanSupportUtils {

    private ScanSupportUtils() {
    }

    /**
     * Without an initialised AppContext the answer is false.
     */
    public static boolean isScanSupported() {
        Context context = AppContext.getContext();
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
