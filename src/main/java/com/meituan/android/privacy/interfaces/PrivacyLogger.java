/*
 * Logging sink: log receives an event code, a permission and a Throwable, and setLoggingEnabled
 * toggles logging per logTag.
 */
package com.meituan.android.privacy.interfaces;

/**
 * 记录API访问相关记录的回调接口
 */
public interface PrivacyLogger {
    void log(int eventCode, String permission, Throwable error);

    void setLoggingEnabled(String logTag, boolean enabled);

    interface ErrorCode2 {
        int ERROR_UNKNOWN = -1;
        int ERROR_DENIED = -2;
        int ERROR_TIMEOUT = -3;
        int ERROR_INVALID = -4;
        int ERROR_CANCELLED = -5;
    }
}
