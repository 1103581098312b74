package com.sankuai.peripheral.util;

/** Argument checks that throw NullPointerException with the given message. */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
