/*
 * Measures and prunes two cache directories: an internal one requested from the storage library,
 * and the app's cache folder under external storage. Sizes are summed over direct entries only.
 * Clearing deletes plain files in each directory when a BenefitPageSubscriber flag asks for a full
 * clear, or when a file is older than the expiry window given to the constructor, seven days by
 * default.
 */
package com.sankuai.common.utils;

import android.content.Context;
import android.os.Environment;

import com.meituan.android.cipstorage.StorageConfig;
import com.meituan.android.cipstorage.StorageFiles;

import java.io.File;
import java.text.DecimalFormat;

public class CacheManager2 {

    private long expireMillis;
    private File internalCacheDir;
    private File externalCacheDir;

    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, computed in int arithmetic; it fits in int range
     * before widening to long.
     */
    private static final long DEFAULT_EXPIRE_MS = 7 * 24 * 60 * 60 * 1000;

    public CacheManager2(Context context) {
        this(context, DEFAULT_EXPIRE_MS);
    }

    public CacheManager2(Context context, long timeoutMillis) {
        expireMillis = timeoutMillis;
        internalCacheDir = StorageFiles.requestDirectory(context, "mtplatform_common_utils", null, StorageConfig.DEFAULT);

        String externalCacheDirName = String.format("/Android/data/%s/cache/", context.getPackageName());
        File externalStorageDir = Environment.getExternalStorageDirectory();
        // Without an external storage root the external directory stays null, and the external
        // size and clear methods then do nothing.
        if (externalStorageDir != null) {
            externalCacheDir = new File(externalStorageDir.getAbsolutePath() + externalCacheDirName);
        }
    }

    public String getCacheSizeText() {
        long byteSize = getTotalCacheSize();
        double friendlySize = byteSize;
        String[] postFixs = new String[]{"B", "KB", "MB"};
        int i = 0;
        // Divides by 1024 while the value exceeds 1024, stopping at MB: 1,572,864 bytes becomes
        // 1536 KB and then "1.5MB", while exactly 1024 bytes stays "1024B".
        while (friendlySize > 1024 && i < postFixs.length - 1) {
            friendlySize = friendlySize / 1024;
            i++;
        }
        return new DecimalFormat("###.##").format(friendlySize) + postFixs[i];
    }

    public long getTotalCacheSize() {
        return getInternalCacheSize() + getExternalCacheSize();
    }

    private long getInternalCacheSize() {
        long size = 0;
        // Only top-level entries are counted; subdirectories are not walked.
        File[] files = internalCacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.length();
            }
        }
        return size;
    }

    private long getExternalCacheSize() {
        long size = 0;
        if (externalCacheDir == null) {
            return size;
        }

        File[] files = externalCacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.length();
            }
        }
        return size;
    }

    public Void clearCache() throws Exception {
        clearInternalCache();
        clearExternalCache();
        return null;
    }

    private void clearExternalCache() {
        if (externalCacheDir == null) {
            return;
        }

        File[] files = externalCacheDir.listFiles();
        boolean shouldClear = BenefitPageSubscriber.shouldClearAllExternal();
        if (files != null) {
            for (File file : files) {
                // Directories are skipped, so files nested inside them are never removed.
                if (!file.isDirectory() && (shouldClear || isExpired(file))) {
                    file.delete();
                }
            }
        }
    }

    private void clearInternalCache() {
        File[] files = internalCacheDir.listFiles();
        boolean shouldClear = BenefitPageSubscriber.shouldClearAllInternal();
        if (files != null) {
            for (File file : files) {
                if (!file.isDirectory() && (shouldClear || isExpired(file))) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Unreadable files never count as expired; a file expires once lastModified plus expireMillis
     * is at or before now, e.g. an eight-day-old file under the default window.
     */
    private boolean isExpired(File cacheFile) {
        return cacheFile != null && cacheFile.canRead()
                && cacheFile.lastModified() + expireMillis <= System.currentTimeMillis();
    }
}
