/*
 * Reads a named private SharedPreferences file of the app and returns its values as strings: the
 * single entry for a given key, or every entry when the key is empty. Values pass through
 * String.valueOf, so numbers, booleans and sets become their text forms.
 */
package com.meituan.android.common.holmes.scanner;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.meituan.android.common.holmes.Holmes;

import java.util.HashMap;
import java.util.Map;

public class SharedPrefsScanner {

    /**
     * 获取Application的sharedPreference
     *
     * @param preferenceName 配置文件名
     * @param key 字段名
     *
     * @return 配置文件数据
     */
    public static Map<String, String> getPreferences(String preferenceName, String key) {
        if (TextUtils.isEmpty(preferenceName)) {
            throw new RuntimeException("SharedPreferences fileName is null");
        }
        Map<String, String> sharedPrefs = new HashMap<>();
        Context appCtx = Holmes.getAppContext();
        if (appCtx == null) {
            throw new RuntimeException("context is null");
        }
        SharedPreferences preferences = appCtx.getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
        if (preferences == null) {
            throw new RuntimeException("preferences is null");
        }
        Map prefs = preferences.getAll();
        if (!TextUtils.isEmpty(key)) {
            // A key that is not in the file is still returned, with the text "null" as its value.
            sharedPrefs.put(key, String.valueOf(prefs.get(key)));
        } else {
            for (Object o : prefs.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                sharedPrefs.put((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return sharedPrefs;
    }
}
