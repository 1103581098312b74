/*
 * Throws IllegalArgumentException when the check fails, formatting the message only then. For
 * example, (false, "count %d", 3) gives "count 3".
 */
package com.sankuai.erp.waiter.common;

/**
 * Preconditions工具类
 */
class Preconditions {
    static void checkArgument(boolean expression, String errorMessageTemplate,
                              Object... errorMessageArgs) {
        if (!expression) {
            String message = String.format(errorMessageTemplate, errorMessageArgs);
            throw new IllegalArgumentException(message);
        }
    }
}
