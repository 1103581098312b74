/*
 * Opens three named preference files and saves editor changes, in the background where the
 * platform supports it.
 */
package com.sankuai.android.favorite.rx.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PreferenceHelper {
    public static final String dataSetName = "data_set";
    public static final String loginStoreName = "loginStore";
    private static final String statusName = "status";

    public static SharedPreferences getDataSetPrefs(Context context) {
        return context.getSharedPreferences(dataSetName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getLoginStorePrefs(Context context) {
        return context.getSharedPreferences(loginStoreName, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getStatusPrefs(Context context) {
        return context.getSharedPreferences(statusName, Context.MODE_APPEND);
    }

    public static void applyEditor(SharedPreferences.Editor editor) {
        // apply exists from API level 9 and writes to disk asynchronously. Older devices fall back
        // to commit, which blocks, and its success result is dropped here.
        if (Build.VERSION.SDK_INT >= 9) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

}
