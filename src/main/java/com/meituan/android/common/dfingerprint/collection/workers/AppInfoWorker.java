package com.meituan.android.common.dfingerprint.collection.workers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

/**
 * Values about the installed app of the fingerprint.
 */
public final class AppInfoWorker {

    private AppInfoWorker() {
    }

    /**
     * Number of installed packages; -1 when the package list cannot be read.
     */
    public static int androidAppCnt(Context context) {
        try {
            List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
            return packages == null ? -1 : packages.size();
        } catch (Throwable e) {
            return -1;
        }
    }

    /**
     * Size in bytes of the app's cache folder (files directly and in sub folders).
     */
    public static String appCache(Context context) {
        return String.valueOf(folderSize(context.getCacheDir()));
    }

    /**
     * Time (ms) the app was first installed, which is when it could first launch.
     */
    public static String getFirstLaunchTime(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return String.valueOf(info.firstInstallTime);
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }
}
