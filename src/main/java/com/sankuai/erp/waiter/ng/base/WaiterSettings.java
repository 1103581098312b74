package com.sankuai.erp.waiter.ng.base;

import android.content.SharedPreferences;

import com.sankuai.erp.base.service.utils.PreferenceHelper;

/**
 * The waiter app's settings store (the common preferences).
 */
public final class WaiterSettings {
    private static final WaiterSettings INSTANCE = new WaiterSettings();

    private WaiterSettings() {
    }

    public static WaiterSettings getInstance() {
        return INSTANCE;
    }

    public SharedPreferences getPreferences() {
        return PreferenceHelper.getCommonPreferences();
    }
}
