/*
 * Answers questions about app storage: whether external storage is mounted and permitted, where
 * the cache lives, and how many bytes are free or in total on the data and external volumes. It
 * also deletes paths under external storage. getCacheDirectory prefers an app folder on external
 * storage and falls back to the internal cache dir. The external size methods read StatFs and
 * return -1 when the volume is not mounted. deleteFiles hands the checked paths to an rm process.
 */
package com.sankuai.ng.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.app.ActivityCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StorageUtils {

    private StorageUtils() {
    }


    /**
     * Returns whether the external storage is mounted
     *
     * @return whether the external storage is mounted
     */
    public static boolean isExternalStorageMounted() {
        try {
            // Any exception from the state query is treated as not mounted.
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取设备缓存路径
     *
     * @return File file
     */
    public static File getCacheDirectory(Context context) {
        File appCacheDir = null;
        // Needs a mounted volume and both storage permissions. Otherwise, or when the folder
        // cannot be created, the internal cache directory is returned.
        if (isExternalStorageMounted() && hasStoragePermission(context)) {
            appCacheDir = getExternalCacheDir(context);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    /**
     * 获取SD卡下指定目录路径
     */
    public static String getExternalFilePath(Context context, String path) {
        // An empty string, not null, is returned when storage is unavailable or not permitted.
        String result = "";
        if (isExternalStorageMounted() && StorageUtils.hasStoragePermission(context)) {
            File sdDir = Environment.getExternalStorageDirectory();
            File file = new File(sdDir.getPath(), path);
            result = file.getPath();
        }
        return result;
    }


    /**
     * 获取SD卡cache路径
     *
     * @return File file
     */
    private static File getExternalCacheDir(Context context) {
        // The path is built by hand as the external root, then Android, data, the package name and
        // cache.
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        if (!appCacheDir.exists()) {
            // A failed mkdirs returns null, which getCacheDirectory turns into the internal
            // fallback.
            if (!appCacheDir.mkdirs()) {
                return null;
            }
            try {
                // The .nomedia marker is only created along with a new folder, and a failure to
                // create it is ignored. Media scanners skip folders that hold it.
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
            }
        }
        return appCacheDir;
    }

    /**
     * 确定是否授予读写权限
     */
    public static boolean hasStoragePermission(Context context) {
        boolean hasReadStorage = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean hasWriteStorage = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // Both read and write must be granted; if either is missing, the result is false.
        return hasReadStorage && hasWriteStorage;
    }

    /**
     * 获取可用数据空间Byte
     *
     * @return long code:1:M 1 * 1024 * 1024
     */
    public static long getAvailableDataSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        // Both factors are long, so the product does not wrap: 1,000,000 blocks of 4096 bytes give
        // 4,096,000,000 bytes, past the int range.
        return availableBlocks * blockSize;
    }

    /**
     * 获取总数据空间Byte
     *
     * @return long code:1:M 1 * 1024 * 1024
     */
    public static long getTotalDataSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        // Uses getBlockCount, the total number of blocks, so the result counts used and free space
        // together.
        long availableBlocks = stat.getBlockCount();
        return availableBlocks * blockSize;
    }


    /**
     * 获取可用外部空间Byte
     *
     * @return long code:1:M 1 * 1024 * 1024
     */
    public static long getAvailableExternalSize() {
        if (isExternalStorageMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize;
            long availableBlocks;
            // From API 18 the long getters are used; older devices fall back to the int ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = stat.getBlockSizeLong();
                availableBlocks = stat.getAvailableBlocksLong();
            } else {
                blockSize = stat.getBlockSize();
                availableBlocks = stat.getAvailableBlocks();
            }
            return availableBlocks * blockSize;
        } else {
            // -1 means unmounted, which is distinct from a volume with 0 bytes free.
            return -1;
        }
    }

    /**
     * 获取总外部空间Byte
     *
     * @return long code:1:M 1 * 1024 * 1024
     */
    public static long getTotalExternalSize() {
        if (isExternalStorageMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getBlockCount();
            return availableBlocks * blockSize;
        } else {
            return -1;
        }
    }

    public static void deleteFiles(String... paths) throws IOException {
        // Null or empty input does nothing.
        if (paths == null || paths.length == 0) {
            return;
        }
        File baseDir = Environment.getExternalStorageDirectory();
        String basePath = baseDir.getCanonicalPath();
        List<String> exeCommand = new ArrayList<>();
        exeCommand.add("rm");
        exeCommand.add("-rf");
        for (int i = 0; i < paths.length; i++) {
            String path = paths[i];
            if (path == null || path.length() == 0) {
                continue;
            }
            File target = new File(baseDir.getAbsolutePath() + "/" + path);
            // Each path is resolved to its canonical form and kept only if it stays strictly below
            // the external root. Download/a is kept, while ../x resolves outside the root and .
            // resolves to the root itself, so both are skipped.
            if (!target.getCanonicalPath().startsWith(basePath + File.separator)) {
                continue;
            }
            exeCommand.add(target.getAbsolutePath());
        }
        // The list starts with rm and -rf, so a size of 2 or less means no path survived the
        // checks.
        if (exeCommand.size() <= 2) {
            return;
        }
        // The process is started but not waited for, so files may still exist when this returns,
        // and its exit status is never checked.
        new ProcessBuilder(exeCommand).start();
    }
}
