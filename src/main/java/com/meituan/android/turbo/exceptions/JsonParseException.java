package com.meituan.android.turbo.exceptions;

/**
 * Thrown by the turbo converters when a value cannot be turned into JSON or back.
 */
public class JsonParseException extends Exception {

    public JsonParseException(String message) {
        super(message);
    }

    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
