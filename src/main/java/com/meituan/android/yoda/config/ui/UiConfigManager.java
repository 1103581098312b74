package com.meituan.android.yoda.config.ui;

import android.content.Context;
import android.support.annotation.Nullable;

import com.meituan.android.yoda.DefaultUiConfig;

/**
 * Holds the UI config of the verification in progress. Until one is set, or after clear(), the
 * default config (no theme, no title, empty extras) is returned, so readers never get null.
 */
public final class UiConfigManager {

    private static volatile UiConfig config;

    private UiConfigManager() {
    }

    /**
     * Sets the config; null goes back to the default one.
     */
    public static void setConfig(Context context, @Nullable UiConfig uiConfig) {
        config = uiConfig;
    }

    public static UiConfig getConfig() {
        UiConfig current = config;
        return current != null ? current : DefaultUiConfig.create();
    }

    public static void clear() {
        config = null;
    }
}
