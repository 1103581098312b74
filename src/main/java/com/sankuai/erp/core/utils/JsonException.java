/*
 * Unchecked exception for JSON failures, built from a message, a cause or both.
 */
package com.sankuai.erp.core.utils;

public class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonException(Throwable cause) {
        super(cause);
    }
}
