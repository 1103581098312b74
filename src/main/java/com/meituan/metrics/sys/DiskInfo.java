/*
 * Measures the total and free bytes of the internal data partition through StatFs. On API 18 and
 * later it uses the byte APIs that return long. On older versions it multiplies the int block size
 * by an int block count. The private helpers apply the same version split to single block figures.
 */
package com.meituan.metrics.sys;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * 获取设备的磁盘信息.
 * 额外的: 设备外部存储磁盘需要单独做处理
 */
class DiskInfo {
    static long getTotalStorage() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long totalBytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            totalBytes = stat.getTotalBytes();
        } else {
            // The cast to long comes before the multiply so the product cannot overflow int:
            // 4096-byte blocks × 2,000,000 blocks = 8,192,000,000, which is beyond the int range.
            totalBytes = (long) stat.getBlockSize() * stat.getBlockCount();
        }
        return totalBytes;
    }

    static long getAvailableStorage() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long availableBytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // This counts only the bytes that apps can use, not every free block.
            availableBytes = stat.getAvailableBytes();
        } else {
            availableBytes = (long) stat.getBlockSize() * stat.getAvailableBlocks();
        }
        return availableBytes;
    }

    private static long getAvailableBlockCount(StatFs stat) {
        long availableBlockCount;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Older devices return an int count, which is widened to long here.
            availableBlockCount = stat.getAvailableBlocksLong();
        } else {
            availableBlockCount = stat.getAvailableBlocks();
        }
        return availableBlockCount;
    }

    private static long getBlockSize(StatFs stat) {
        long bytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bytes = stat.getBlockSizeLong();
        } else {
            bytes = stat.getBlockSize();
        }
        return bytes;
    }

    private static long getBlockCount(StatFs stat) {
        long bytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bytes = stat.getBlockCountLong();
        } else {
            bytes = stat.getBlockCount();
        }
        return bytes;
    }

}
