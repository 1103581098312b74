package com.sankuai.erp.platform.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Storage checks of the platform layer: free space for the splash check and the folder the
 * upgrade service downloads into.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    /**
     * Free bytes on external storage, or on the data partition when no external storage is mounted.
     */
    public static long getAvailableSize() {
        if (com.sankuai.ng.common.utils.StorageUtils.isExternalStorageMounted()) {
            return com.sankuai.ng.common.utils.StorageUtils.getAvailableExternalSize();
        }
        return com.sankuai.ng.common.utils.StorageUtils.getAvailableDataSize();
    }

    /**
     * The app's external download folder, created if needed; the cache folder when external
     * storage is not available.
     */
    public static File getDownloadDir(Context context) {
        File dir = null;
        if (com.sankuai.ng.common.utils.StorageUtils.isExternalStorageMounted()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
