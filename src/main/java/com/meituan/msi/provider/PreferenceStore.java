/*
 * Exposes the SharedPreferences behind msiConfig, named preference files, long lookups by key and
 * the config version.
 */
package com.meituan.msi.provider;

import android.content.SharedPreferences;

/**
 * msiConfig的Prefences存储类
 */
public interface PreferenceStore {
    SharedPreferences getPreferences();

    long getLongValue(String key);

    SharedPreferences getNamedPreferences(String name);

    String getPrefName();

    long getVersion();//msiConfig版本
}
