/*
 * Reports free space on the data partition and on external storage in whole mebibytes, dividing
 * available bytes by 1048576 (1024 × 1024). The result is truncated, so 1,572,864 free bytes gives
 * 1.
 */
package com.meituan.android.common.holmes.util;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    public static long getDataDirSizeMb() {
        File file = Environment.getDataDirectory();
        return getAvailableBytes(file) / 1048576L;
    }

    public static long getExternalSizeMb() {
        File file = Environment.getExternalStorageDirectory();
        return getAvailableBytes(file) / 1048576L;
    }

    @SuppressWarnings("deprecation")
    private static long getAvailableBytes(File dir) {
        StatFs statFs = new StatFs(dir.getPath());
        // Below API 18 only the int getters exist; casting the block size to long first keeps the
        // product from overflowing int.
        if (Build.VERSION.SDK_INT < 18) {
            return (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        } else {
            return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        }
    }
}
