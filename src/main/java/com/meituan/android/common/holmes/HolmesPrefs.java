package com.meituan.android.common.holmes;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * 日志状态保存，提供统一外部操作接口
 */
public class HolmesPrefs {

    private SharedPreferences prefs;

    private static class SingletonHolder {
        private static final HolmesPrefs INSTANCE = new HolmesPrefs();
    }

    public static HolmesPrefs getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private HolmesPrefs() {
        prefs = Holmes.getAppContext().getSharedPreferences("n_holmes_sp",
                Context.MODE_PRIVATE);
    }

    private int getInt(String key, int def) {
        return prefs != null ? prefs.getInt(key, def) : def;
    }

    private void putInt(String key, int value) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private long getLong(String key, long def) {
        return prefs != null ? prefs.getLong(key, def) : def;
    }

    private void putLong(String key, Long value) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private boolean getBoolean(String key, boolean def) {
        return prefs != null ? prefs.getBoolean(key, def) : def;
    }

    private void putBoolean(String key, boolean value) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private String getString(String key, String def) {
        return prefs != null ? prefs.getString(key, def) : def;
    }

    private void putString(String key, String value) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private Set<String> getStringSet(String key, Set<String> def) {
        return prefs != null ? prefs.getStringSet(key, def) : def;
    }

    private void putStringSet(String key, Set<String> set) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet(key, set);
        editor.apply();
    }

    public void remove(String key) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    public Set<String> getMethodNumbers() {
        return getStringSet("n_method_numbers", null);
    }

    public void setMethodNumbers(Set<String> numbers) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("n_method_numbers", numbers);
        editor.commit();
    }

    public String getApkHash() {
        return getString("n_apk_hash", null);
    }

    public void setApkHash(String hash) {
        putString("n_apk_hash", hash);
    }

    public long getExceptionStart() {
        return getLong("n_exception_start", 0);
    }

    public void setExceptionStart(long time) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("n_exception_start", time);
        editor.commit();
    }

    public int getExceptionCount() {
        return getInt("n_exception_count", 0);
    }

    public void setExceptionCount(int count) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("n_exception_count", count);
        editor.commit();
    }

    public boolean isMemoryDumpEnabled() {
        return getBoolean("n_memory_dump_enable", false);
    }

    public void setMemoryDumpEnabled(boolean enabled) {
        putBoolean("n_memory_dump_enable", enabled);
    }

    public String getMemoryDumpId() {
        return getString("n_memory_dump_id", "");
    }

    public void setMemoryDumpId(String id) {
        putString("n_memory_dump_id", id);
    }
}
