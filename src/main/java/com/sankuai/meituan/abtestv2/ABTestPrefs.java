/*
 * Reads A/B test developer settings from the "status" shared preferences: a JSON string parsed
 * into a String-to-String map, and an integer switcher state.
 */
package com.sankuai.meituan.abtestv2;

import android.content.Context;
import android.content.SharedPreferences;

import com.meituan.android.turbo.GenericTypes;
import com.meituan.android.turbo.TurboJson;
import com.meituan.android.turbo.exceptions.JsonParseException;

import java.util.HashMap;
import java.util.Map;

class ABTestPrefs {
    private static final String DEV_CONFIG_PREF_KEY = "abtestv2_dev_config_pref";
    private static final String SWITCHER_PREF_KEY = "abtestv2_setting_switcher_pref";

    /**
     * Synchronized on the class. When TurboJson throws JsonParseException, the stack trace is
     * printed and a new empty HashMap is returned in place of the parsed map.
     */
    public static synchronized Map<String, String> getDevConfig(Context context) {
        SharedPreferences pref = context.getSharedPreferences("status", 0);
        try {
            return TurboJson.fromJson2(
                    GenericTypes.newParameterizedType(Map.class, String.class, String.class),
                    pref.getString(DEV_CONFIG_PREF_KEY, ""));
        } catch (JsonParseException e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    /**
     * A null context and a missing key both give 0.
     */
    static int getSwitcherState(Context context) {
        if (context == null) return 0;
        SharedPreferences pref = context.getSharedPreferences("status", 0);
        return pref.getInt(SWITCHER_PREF_KEY, 0);
    }

}
