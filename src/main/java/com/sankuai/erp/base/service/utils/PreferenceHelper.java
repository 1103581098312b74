package com.sankuai.erp.base.service.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用通用的 SharedPreferences
 */
public final class PreferenceHelper {
    private static final String COMMON_PREFERENCES = "common_preferences";

    private PreferenceHelper() {
    }

    /**
     * @return the app-wide preferences file shared by the modules
     */
    public static SharedPreferences getCommonPreferences() {
        return AppUtils.getApplication().getSharedPreferences(COMMON_PREFERENCES, Context.MODE_PRIVATE);
    }
}
