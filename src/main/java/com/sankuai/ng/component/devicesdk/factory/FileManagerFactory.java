/*
 * Holds one process-wide DeviceStorage key-value store in a static field, starting with a
 * placeholder that setFileManager replaces. FileManagerUtil reads this field on every call, so a
 * newly set storage takes effect at once.
 */
package com.sankuai.ng.component.devicesdk.factory;

import com.sankuai.ng.component.devicesdk.common.DeviceStorage;

import io.reactivex.annotations.NonNull;

public class FileManagerFactory {

    /**
     * The placeholder keeps nothing, so any value written before a real storage is set is lost.
     */
    private static DeviceStorage fileManager = new DefaultFileManager();

    /**
     * Null is refused with a RuntimeException, which keeps getFileManager non-null.
     */
    public static void setFileManager(DeviceStorage fileManager) {
        if (fileManager == null) {
            throw new RuntimeException("IFileManager is null");
        }
        FileManagerFactory.fileManager = fileManager;
    }

    public static DeviceStorage getFileManager() {
        return fileManager;
    }

    /**
     * 默认实现
     */
    private static class DefaultFileManager implements DeviceStorage {

        /**
         * Every write and remove in the placeholder is a no-op. Every read returns "", 0 or false.
         */
        @Override
        public void putString(@NonNull String key, String value) {

        }

        @Override
        public String getString(@NonNull String key) {
            return "";
        }

        /**
         * Returns "" whatever defaultValue is passed. For example, getString("k", "x") yields ""
         * rather than "x".
         */
        @Override
        public String getString(@NonNull String key, String defaultValue) {
            return "";
        }

        @Override
        public void putInt(@NonNull String key, int value) {

        }

        @Override
        public int getInt(@NonNull String key) {
            return 0;
        }

        /**
         * Ignores defaultValue and answers 0, matching the one-argument getInt.
         */
        @Override
        public int getInt(@NonNull String key, int defaultValue) {
            return 0;
        }

        @Override
        public void putBoolean(String key, boolean bool) {

        }

        @Override
        public boolean getBoolean(String key) {
            return false;
        }

        /**
         * Returns false even when defVal is true.
         */
        @Override
        public boolean getBoolean(String key, boolean defVal) {
            return false;
        }

        @Override
        public void remove(String key) {

        }

        @Override
        public void clear() {

        }
    }
}
