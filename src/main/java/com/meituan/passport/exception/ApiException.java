package com.meituan.passport.exception;

/**
 * Error reported by the passport server: the server's error code, its type and, for codes that
 * need a follow-up step (verification, phone binding), the raw data of that step as JSON text.
 */
public class ApiException extends RuntimeException {
    public final int code;
    public final String type;
    public String data;

    public ApiException(String message, int code, String type) {
        super(message);
        this.code = code;
        this.type = type;
    }

    public ApiException(String message, Throwable cause, int code, String type) {
        super(message, cause);
        this.code = code;
        this.type = type;
    }
}
