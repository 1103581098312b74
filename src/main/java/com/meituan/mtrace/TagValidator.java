package com.meituan.mtrace;

/**
 * Checks of span names and tag values.
 */
public final class TagValidator {

    private TagValidator() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /** Throws IllegalArgumentException with the message when value is null or empty. */
    public static void checkNotEmpty(String value, String message) {
        if (isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }
}
