/*
 * Reports free and total bytes for /data and for external storage, each as a StatFs block count
 * times the block size. External queries return 0 unless the storage state is mounted.
 */
package com.meituan.mars.android.collector.utils;

import android.os.Environment;
import android.os.StatFs;

/**
 * 获取手机存储信息
 */

public class StorageUtil {

    /** 获取外部存储的可用大小,返回的是以Byte为单位的数 */
    public static long getExternalAvailableSize() {
        String status = Environment.getExternalStorageState();
        // Any state other than MEDIA_MOUNTED, read-only mounts included, yields 0.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getAvailableSize(Environment.getExternalStorageDirectory().toString());
        }
        return 0;
    }

    /** 获取手机内置存储的可用大小,返回的是以Byte为单位的数 */
    public static long getDataAvailableSize() {
        return getAvailableSize("/data");
    }

    /** 获取外部存储的总的大小,返回的是以Byte为单位的数 */
    public static long getExternalTotalSize() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getTotalSize(Environment.getExternalStorageDirectory()
                    .toString());
        }
        return 0;
    }

    /** 获取手机内置存储的总的大小,返回的是以Byte为单位的数 */
    public static long getDataTotalSize() {
        return getTotalSize("/data");
    }

    /**
     * 获取存储的可用大小
     *
     * @return Byte类型
     */
    private static long getAvailableSize(String stragePath) {
        StatFs fs = new StatFs(stragePath);
        fs.restat(stragePath);
        // Widening to long before multiplying avoids int overflow: 2,000,000 blocks of 4096 bytes
        // is 8,192,000,000, beyond the int range. Available blocks are those usable by ordinary
        // apps.
        return (long) fs.getAvailableBlocks() * fs.getBlockSize();
    }

    /**
     * 获取存储的总大小
     *
     * @return Byte类型
     */
    private static long getTotalSize(String stragePath) {
        StatFs fs = new StatFs(stragePath);
        fs.restat(stragePath);
        return (long) fs.getBlockCount() * fs.getBlockSize();
    }
}
