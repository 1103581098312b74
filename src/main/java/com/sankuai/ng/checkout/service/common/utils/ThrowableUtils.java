/*
 * Finds the deepest cause of a throwable and reads its message, preferring ApiException's error
 * message over getMessage.
 */
package com.sankuai.ng.checkout.service.common.utils;

import com.sankuai.ng.common.network.exception.ApiException;

public final class ThrowableUtils {

    private ThrowableUtils() {

    }

    public static String extractMessage(Throwable e) {
        Throwable rootCause = getRootCause(e);
        // A null input gives an empty string, while a plain root cause with no message yields
        // null.
        if (rootCause == null) {
            return "";
        } else if (rootCause instanceof ApiException) {
            return ((ApiException) rootCause).getErrorMsg();
        } else {
            return rootCause.getMessage();
        }
    }

    public static Throwable getRootCause(Throwable e) {
        if (e == null) {
            return null;
        }

        Throwable root = e;
        // Follows getCause until it is null, so A caused by B caused by C returns C.
        while (root.getCause() != null) {
            root = root.getCause();
        }

        return root;
    }
}
