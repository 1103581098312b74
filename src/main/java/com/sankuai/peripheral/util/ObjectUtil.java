package com.sankuai.peripheral.util;

/** Object checks; requireNonNull throws NullPointerException with the given message. */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    public static <T> T requireNonNull(T obj, String message) {
        return Preconditions.requireNonNull(obj, message);
    }
}
