package com.sankuai.xm.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences file ("xm_sdk_preferences"). init binds it to the application context
 * once; without init it binds to AppContextHolder's context on first use. With no context at all,
 * reads return the defaults and edit() returns null.
 */
public class SdkPreferences {
    private static final String NAME = "xm_sdk_preferences";

    private volatile SharedPreferences preferences;

    private static class Holder {
        static final SdkPreferences INSTANCE = new SdkPreferences();
    }

    public static SdkPreferences getInstance() {
        return Holder.INSTANCE;
    }

    private SdkPreferences() {
    }

    public synchronized void init(Context context) {
        if (preferences == null && context != null) {
            Context app = context.getApplicationContext();
            preferences = (app != null ? app : context).getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
    }

    private SharedPreferences prefs() {
        if (preferences == null) {
            init(AppContextHolder.getInstance().getContext());
        }
        return preferences;
    }

    public String getString(String key, String defValue) {
        SharedPreferences preferences = prefs();
        return preferences == null ? defValue : preferences.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        SharedPreferences preferences = prefs();
        return preferences == null ? defValue : preferences.getLong(key, defValue);
    }

    public SharedPreferences.Editor edit() {
        SharedPreferences preferences = prefs();
        return preferences == null ? null : preferences.edit();
    }

    /** Writes the editor's changes in the background; a null editor is ignored. */
    public static void apply(SharedPreferences.Editor editor) {
        if (editor != null) {
            editor.apply();
        }
    }
}
