package com.meituan.android.uitool.biz.uitest.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.android.uitool.utils.AppContextUtils;

/**
 * Settings of the UI test/mark tool, kept in its own preferences file: whether the tool and the
 * mock data are on, the UI id being marked (digits) and the tester's mis id, which is also the
 * user the tool reports as.
 */
public class UiTestToggle {
    private static final String PREFS = "pxe_ui_test";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_MOCK = "mock_enabled";
    private static final String KEY_UI_ID = "ui_id";
    private static final String KEY_MIS_ID = "mis_id";

    private UiTestToggle() {
    }

    private static SharedPreferences prefs() {
        return AppContextUtils.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        return prefs().getBoolean(KEY_ENABLED, false);
    }

    public static void setEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public static boolean isMockEnabled() {
        return prefs().getBoolean(KEY_MOCK, false);
    }

    public static void setMockEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_MOCK, enabled).apply();
    }

    /** The UI id being marked; "0" when none was entered. */
    public static String getUiId() {
        return prefs().getString(KEY_UI_ID, "0");
    }

    public static void setUiId(String uiId) {
        prefs().edit().putString(KEY_UI_ID, uiId).apply();
    }

    /** The marked UI's id as a record id. */
    public static String getId() {
        return getUiId();
    }

    public static String getMisId() {
        return prefs().getString(KEY_MIS_ID, "");
    }

    public static void setMisId(String misId) {
        prefs().edit().putString(KEY_MIS_ID, misId).apply();
    }

    public static String getUser() {
        return getMisId();
    }

    public static String getUserId() {
        return getMisId();
    }
}
