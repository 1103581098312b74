/*
 * Process-wide singleton that wipes the entries of the app's cache directory once per process, on
 * a background executor. The first clearOldCache call resolves and remembers the directory, which
 * getCacheDir then returns; before that call getCacheDir returns null.
 */
package com.sankuai.meituan.android.knb.util;

import android.content.Context;
import android.util.Log;

import com.dianping.titans.service.TitansFileUtils;
import com.sankuai.meituan.android.knb.KnbConfig;
import com.sankuai.meituan.android.knb.KnbRuntime;
import com.sankuai.titans.protocol.utils.StorageUtils;

import java.io.File;

public class CacheCleaner {

    private File cacheDir;

    /**
     * Set before any work, so even a failed or empty first attempt stops every later call from
     * trying again.
     */
    private boolean initialized = false;

    private CacheCleaner() {
    }

    private static class SingletonHolder {
        static CacheCleaner instance = new CacheCleaner();
    }

    public void clearOldCache(final Context context) {
        if (isInitialized()) {
            return;
        }
        try {
            initialized = true;
            cacheDir = StorageUtils.getCacheDir(context);
            // listFiles returns null when the path is not a readable directory; with at most one
            // entry nothing is deleted.
            final File[] files = cacheDir.listFiles();
            if (files == null || files.length <= 1) {
                return;
            }
            KnbRuntime.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    Log.e("EnvUtil", "delete cache");
                    // The file list was captured on the calling thread and is deleted later on the
                    // executor, so entries created in between are kept.
                    for (File i : files) {
                        // Skips any entry whose path equals the cache directory itself.
                        if (!i.getAbsolutePath().equals(cacheDir.getAbsolutePath())) {
                            TitansFileUtils.delete(i);
                        }
                    }
                }
            });
        } catch (Exception ex) {
            //ignore
        }
    }

    private boolean isInitialized() {
        return initialized;
    }

    public static CacheCleaner getInstance() {
        return SingletonHolder.instance;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public boolean isDebugEnabled() {
        return KnbConfig.isDebug();
    }

}
