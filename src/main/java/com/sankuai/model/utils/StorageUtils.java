/*
 * Reports whether external storage is mounted and compares its free space against a fixed byte
 * threshold through StatFs.
 */
package com.sankuai.model.utils;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtils {

    /**
     * 3 * 1024 * 1024 = 3,145,728 bytes.
     */
    private static final long MIN_AVAILABLE_BYTES = 3 * 1024 * 1024L;

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean hasEnoughExternalStorage() {
        // When storage is not mounted, this returns true without consulting StatFs.
        return isExternalStorageMounted() ? hasEnoughSpace(Environment.getExternalStorageDirectory().getAbsolutePath()) : true;
    }

    private static boolean hasEnoughSpace(String path) {
        boolean result = false;
        try {
            StatFs stats = new StatFs(path);
            result = (long) stats.getBlockSize() * (long) stats.getAvailableBlocks() < MIN_AVAILABLE_BYTES;
        } catch (Throwable e) {
        }
        // Any Throwable from StatFs, such as one for an invalid path, leaves the result false.
        return result;
    }

}
