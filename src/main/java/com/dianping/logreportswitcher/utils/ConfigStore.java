package com.dianping.logreportswitcher.utils;

/**
 * The last fetched switch config (the whole JSON text), kept in PrefsStore so it survives
 * restarts, and whether a fetch has finished since start.
 */
public class ConfigStore {
    private static final String KEY_CONFIG = "config";

    private static final ConfigStore INSTANCE = new ConfigStore();

    private volatile boolean fetchFinished;

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public void saveConfig(String config) {
        PrefsStore.putString2(KEY_CONFIG, config);
    }

    /** The saved config text, null when none was saved yet. */
    public String getConfig() {
        return PrefsStore.getString(KEY_CONFIG);
    }

    /** Called when a fetch ends, whether or not it brought a config. */
    public void onFetchFinished() {
        fetchFinished = true;
    }

    public boolean isFetchFinished() {
        return fetchFinished;
    }
}
