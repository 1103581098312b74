/*
 * Lazily created singleton that reads the private "settings" preferences to decide whether images
 * may load.
 */
package com.sankuai.android.favorite.rx.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.sankuai.common.utils.NetworkUtils;

/**
 * 设置页项目
 */
public final class SettingsManager {

    private static final String PREFIX = "settings_";
    private static final String KEY_NO_PIC_MODE = PREFIX + "no_pic_mode";
    private static SettingsManager instance;
    private SharedPreferences prefs;
    private Context appContext;

    /**
     * Keeps the application context so the singleton does not hold on to the caller's context.
     */
    private SettingsManager(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        appContext = context.getApplicationContext();
    }

    /**
     * Only the context of the first call is used. Later contexts are ignored.
     */
    public static SettingsManager getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsManager(context);
        }
        return instance;
    }

    public boolean isNoPicMode() {
        return prefs.getBoolean(KEY_NO_PIC_MODE, false);
    }

    /**
     * Images load when no-picture mode is off, or when it is on but Wi-Fi is connected.
     */
    public boolean canLoadImages() {
        return !isNoPicMode() || NetworkUtils.isWifiConnected(appContext);
    }
}
