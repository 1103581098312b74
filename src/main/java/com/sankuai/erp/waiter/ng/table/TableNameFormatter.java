package com.sankuai.erp.waiter.ng.table;

import android.content.SharedPreferences;

import com.sankuai.erp.base.service.utils.PreferenceHelper;

/**
 * 桌台卡片上的桌名：去掉首尾空白，没有桌名时为空串
 */
public final class TableNameFormatter {

    private static final String KEY_TABLE_GUIDE = "needShowTableGuide";

    private TableNameFormatter() {
    }

    public static String format(String tableName) {
        return tableName == null ? "" : tableName.trim();
    }

    /**
     * The table screen's tip on the dish-mode settings is shown once per install: true the first
     * time it is asked, false after.
     */
    public static boolean shouldShowGuide() {
        SharedPreferences preferences = PreferenceHelper.getCommonPreferences();
        if (preferences == null || !preferences.getBoolean(KEY_TABLE_GUIDE, true)) {
            return false;
        }
        preferences.edit().putBoolean(KEY_TABLE_GUIDE, false).apply();
        return true;
    }
}
