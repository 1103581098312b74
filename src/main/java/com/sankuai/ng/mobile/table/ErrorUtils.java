/*
 * Reduces an exception to the message of its innermost cause, using ApiException's own error
 * message when the root cause is one.
 */
package com.sankuai.ng.mobile.table;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.network.exception.ApiException;

/**
 * 获取异常根因及错误信息的工具类
 */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    /**
     * Example: a RuntimeException wrapping an IOException with message "timeout" yields "timeout".
     * A null throwable yields an empty string, and a root cause without a message yields null.
     */
    public static String getErrorMessage(Throwable throwable) {
        Throwable rootCause = getRootCause(throwable);
        if (rootCause == null) {
            return "";
        }
        if (rootCause instanceof ApiException) {
            return ((ApiException) rootCause).getErrorMsg();
        }
        return rootCause.getMessage();
    }

    @Nullable
    public static Throwable getRootCause(@Nullable Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        // Follows getCause until it returns null, so the result is the deepest throwable. A
        // throwable with no cause is returned as is.
        while (throwable.getCause() != null) {
            throwable = throwable.getCause();
        }
        return throwable;
    }
}
