/*
 * Exposes the fixed values in `LogDefaults` through static getters and a lazily created singleton
 * for the size-related ones; nothing here reads settings at runtime.
 */
package com.dianping.codelog.Utils;

public class LogConfig {

    private static final int retryCount = 5;

    private static final int logVersion = 1;

    private static final long chunkSize = 40 * 1024;

    private LogConfig() {}

    public static LogConfig getInstance() {
        return Holder.instance;
    }

    public static int[] getLevelCodes() {
        return LogDefaults.levelCodes;
    }

    /**
     * With maxLogSize 400 KB and segmentCount 2, each part is 204800 bytes; integer division drops
     * any remainder.
     */
    public long getPartSize() {
        return getMaxSize() / getPartCount();
    }

    /**
     * When upload is disabled, the empty string is returned instead of the upload address.
     */
    public static String getUploadUrl(boolean enableUpload) {
        if (enableUpload)
            return LogDefaults.uploadUrl;
        return LogDefaults.emptyText;
    }

    public static boolean isLogEnabled() {
        return LogDefaults.enableDebug;
    }

    public static boolean isDbEnabled() {
        return LogDefaults.enableDbLog;
    }

    public static boolean isUploadEnabled() {
        return LogDefaults.enableUpload;
    }

    public static String getErrorLevel() {
        return LogDefaults.levelError;
    }

    public static String getNormalLevel() {
        return LogDefaults.levelNormal;
    }

    public long getMaxSize() {
        return LogDefaults.maxLogSize;
    }

    public int getPartCount() {
        return LogDefaults.segmentCount;
    }

    private static final class Holder {
        static final LogConfig instance = new LogConfig();
    }
}
