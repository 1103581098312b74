package com.meituan.android.cipstorage;

import android.content.Context;

import java.io.File;

/**
 * A named storage channel: typed values kept in the key-value store of that name (CipStorage) and
 * directories of its own under the storage a StorageConfig names.
 */
public class StorageChannel {

    private final CipStorage storage;

    private StorageChannel(CipStorage storage) {
        this.storage = storage;
    }

    public static StorageChannel getInstance(Context context, String channel) {
        return new StorageChannel(CipStorage.getInstance(context, channel, 0));
    }

    /**
     * The directory "cips/&lt;channel&gt;/&lt;path&gt;" under the config's root, created when missing.
     */
    public static File getDirectory(Context context, String channel, String path, StorageConfig config) {
        File dir = new File(config.getRoot(context), "cips" + File.separator + channel + File.separator + path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public boolean put(String key, String value) {
        return storage.putString(key, value);
    }

    public boolean put(String key, boolean value) {
        return storage.putBoolean(key, value);
    }

    public boolean put(String key, int value) {
        return storage.putInt(key, value);
    }

    public boolean put(String key, long value) {
        return storage.putLong(key, value);
    }

    public String get(String key, String defaultValue) {
        return storage.getString(key, defaultValue);
    }

    public boolean get(String key, boolean defaultValue) {
        return storage.getBoolean(key, defaultValue);
    }

    public int get(String key, int defaultValue) {
        return storage.getInt(key, defaultValue);
    }

    public long get(String key, long defaultValue) {
        return storage.getLong(key, defaultValue);
    }
}
