package com.sankuai.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 存储与网络可用性检查
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    public static boolean fileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /**
     * @return whether external storage is mounted and writable
     */
    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Like {@link #isExternalStorageAvailable()}, and the app's external files directory exists
     * or can be made.
     */
    public static boolean isExternalStorageAvailable(Context context) {
        if (!isExternalStorageAvailable() || context == null) {
            return false;
        }
        return context.getExternalFilesDir(null) != null;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static String getLocalIpAddress() {
        return NetworkUtils.getIpAddress();
    }
}
