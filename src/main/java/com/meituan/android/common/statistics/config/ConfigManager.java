package com.meituan.android.common.statistics.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's switches, kept in the "statistics_config" SharedPreferences (all off unless set there).
 * Without a context the defaults apply.
 */
public final class ConfigManager {
    private static final String PREF_NAME = "statistics_config";
    private static final String KEY_REMOTE_STATISTICS = "remote_statistics_enabled";
    private static final String KEY_ENV_TAG_DISABLED = "env_tag_disabled";
    private static final String KEY_PAGE_MATCH_FALLBACK_DISABLED = "page_match_fallback_disabled";

    private static final ConfigManager DEFAULTS = new ConfigManager(null);
    private static volatile ConfigManager instance;

    private final SharedPreferences preferences;

    private ConfigManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static ConfigManager getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        if (context == null) {
            return DEFAULTS;
        }
        synchronized (ConfigManager.class) {
            if (instance == null) {
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                instance = new ConfigManager(appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE));
            }
        }
        return instance;
    }

    private boolean get(String key) {
        return preferences != null && preferences.getBoolean(key, false);
    }

    /**
     * Whether events of a non-main process go through RemoteStatistics.
     */
    public boolean isRemoteStatisticsEnabled() {
        return get(KEY_REMOTE_STATISTICS);
    }

    public boolean isEnvTagDisabled() {
        return get(KEY_ENV_TAG_DISABLED);
    }

    /**
     * A feature is on when "feature_" + key is set.
     */
    public boolean hasFeature(String key) {
        return key != null && get("feature_" + key);
    }

    public boolean isPageMatchFallbackDisabled() {
        return get(KEY_PAGE_MATCH_FALLBACK_DISABLED);
    }
}
