package com.meituan.android.cipstorage;

import android.content.Context;

import java.io.File;

/**
 * Where a channel keeps its data: DEFAULT is the app's private storage, kept until the app removes
 * it (not the clearable cache).
 */
public class StorageConfig {

    public static final StorageConfig DEFAULT = new StorageConfig(false);

    private final boolean cache;

    private StorageConfig(boolean cache) {
        this.cache = cache;
    }

    File getRoot(Context context) {
        return cache ? context.getCacheDir() : context.getFilesDir();
    }
}
