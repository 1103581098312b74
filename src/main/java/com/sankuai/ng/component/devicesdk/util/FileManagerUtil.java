/*
 * Static facade over the DeviceStorage held by FileManagerFactory, fetched fresh on every call so
 * a storage set later is used at once. Each method forwards its arguments unchanged. The
 * WithDefault variants map onto the two-argument getString, getInt and getBoolean overloads.
 */
package com.sankuai.ng.component.devicesdk.util;

import com.sankuai.ng.component.devicesdk.factory.FileManagerFactory;

import io.reactivex.annotations.NonNull;

public class FileManagerUtil {

    /**
     * The write goes to the current storage only. With the placeholder storage it is dropped and a
     * later getString answers "".
     */
    public static void putString(@NonNull String key, String obj) {
        FileManagerFactory.getFileManager().putString(key, obj);
    }

    public static String getString(@NonNull String key) {
        return FileManagerFactory.getFileManager().getString(key);
    }

    /**
     * Whether defaultValue is honoured depends on the set storage; the placeholder returns ""
     * regardless.
     */
    public static String getStringWithDefault(@NonNull String key, String defaultValue) {
        return FileManagerFactory.getFileManager().getString(key, defaultValue);
    }

    public static void putInt(@NonNull String key, int obj) {
        FileManagerFactory.getFileManager().putInt(key, obj);
    }

    public static int getInt(@NonNull String key) {
        return FileManagerFactory.getFileManager().getInt(key);
    }

    public static int getIntWithDefault(@NonNull String key, int defaultValue) {
        // Returns the storage's answer for the two-argument getInt; with the placeholder that is 0
        // even if defaultValue is 5.
        return FileManagerFactory.getFileManager().getInt(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        FileManagerFactory.getFileManager().putBoolean(key, value);
    }

    public static boolean getBoolean(String key) {
        return FileManagerFactory.getFileManager().getBoolean(key);
    }

    public static boolean getBooleanWithDefault(String key, boolean defaultValue) {
        return FileManagerFactory.getFileManager().getBoolean(key, defaultValue);
    }

    public static void remove(String key) {
        FileManagerFactory.getFileManager().remove(key);
    }

    /**
     * Clears everything in the current storage, not just keys written through this class.
     */
    public static void clear() {
        FileManagerFactory.getFileManager().clear();
    }
}
