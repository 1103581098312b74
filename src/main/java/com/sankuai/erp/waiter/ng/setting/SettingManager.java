package com.sankuai.erp.waiter.ng.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.navigate.about.AboutActivity;

/**
 * Carries out what the entries of the settings screen open: the device's system settings (network,
 * display, ...) and the about page.
 */
public final class SettingManager {
    private static final String TAG = "SettingManager";
    private static final SettingManager INSTANCE = new SettingManager();

    private SettingManager() {
    }

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    public void openSystemSettings(Context context) {
        try {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } catch (ActivityNotFoundException e) {
            LoganLogger.error(TAG, "no system settings screen", e);
        }
    }

    public void openAbout(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }
}
