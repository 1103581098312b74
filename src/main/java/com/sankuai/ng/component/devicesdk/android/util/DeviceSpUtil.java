/*
 * Stores strings, ints and booleans in a private SharedPreferences file named device_sdk_data
 * behind the DeviceStorage interface. getInstance records the application context before touching
 * the holder class, whose one-time construction opens the file with that context. Every get and
 * put then goes through the shared static preferences. Writes use commit, so each one is saved
 * synchronously before the method returns.
 */
package com.sankuai.ng.component.devicesdk.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.component.devicesdk.common.DeviceStorage;

/**
 * 提供设备存储和设备获取,SP(SharedPreferences)
 */
public class DeviceSpUtil implements DeviceStorage {

    private static final String TAG = "DeviceSpUtil";

    private static final String SP_FILE_NAME = "device_sdk_data";

    private static SharedPreferences preferences;

    /**
     * Set by getInstance before InstanceHolder is first loaded, because the constructor reads it
     * to open the file.
     */
    private static Context appContext;

    private DeviceSpUtil() {
        preferences = appContext.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null context throws IllegalArgumentException. Later calls overwrite appContext, but
     * preferences keeps the file opened on the first call.
     */
    public static DeviceSpUtil getInstance(Context context) {
        if (context == null) {
            LogHelper.monitor(TAG, "[getInstance] context is null");
            throw new IllegalArgumentException("context is null");
        } else {
            appContext = context.getApplicationContext();
            return DeviceSpUtil.InstanceHolder.INSTANCE;
        }
    }

    private static class InstanceHolder {
        private static final DeviceSpUtil INSTANCE = new DeviceSpUtil();
    }

    @Override
    public void putString(@NonNull String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    @Override
    public String getString(@NonNull String key) {
        // Missing keys read as "" here, as 0 from getInt and as false from getBoolean.
        return this.getString(key, "");
    }

    @Override
    public String getString(@NonNull String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putInt(@NonNull String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    @Override
    public int getInt(@NonNull String key) {
        return this.getInt(key, 0);
    }

    @Override
    public int getInt(@NonNull String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }


    @Override
    public void putBoolean(@NonNull String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    @Override
    public boolean getBoolean(@NonNull String key) {
        return this.getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }

    @Override
    public void clear() {
        preferences.edit().clear().commit();
    }
}
