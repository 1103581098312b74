/*
 * Reports free space in whole megabytes on the data partition and on primary external storage,
 * which DatabasePathContext compares with its threshold.
 */
package com.meituan.android.common.holmes.db;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    public static long getDataFreeMb() {
        File file = Environment.getDataDirectory();
        // Integer division by 1048576 (1024 * 1024) truncates, so 20.9 MB free reports as 20.
        return getAvailableBytes(file) / 1048576;
    }

    public static long getExternalFreeMb() {
        File file = Environment.getExternalStorageDirectory();
        return getAvailableBytes(file) / 1048576;
    }

    private static long getAvailableBytes(File file) {
        StatFs statFs = new StatFs(file.getPath());
        // The long-returning StatFs getters need API 18; on older releases the block size is cast
        // to long before multiplying, which keeps the product from overflowing int.
        if (Build.VERSION.SDK_INT < 18) {
            return (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        } else {
            return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        }
    }

}
