package com.sankuai.meituan.retrofit2.exception;

import com.sankuai.meituan.retrofit2.Response;

public final class HttpException extends Exception {
    private final int code;
    private final String message;
    /**
     * Transient, so after deserialization code and message remain but response() returns null.
     */
    private final transient Response<?> response;

    public HttpException(Response<?> response) {
        super("HTTP " + (response == null ? "" : response.code() + " " + response.message()));
        if (response != null) {
            code = response.code();
            message = response.message();
        } else {
            // Code -1 and a null message mark a missing response.
            code = -1;
            message = null;
        }
        this.response = response;
    }

    /**
     * HTTP status code.
     */
    public int code() {
        return code;
    }

    /**
     * HTTP status message.
     */
    public String message() {
        return message;
    }

    /**
     * The full HTTP response. This may be null if the exception was serialized.
     */
    public Response<?> response() {
        return response;
    }
}
