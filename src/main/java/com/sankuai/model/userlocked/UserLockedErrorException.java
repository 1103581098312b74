package com.sankuai.model.userlocked;

import org.apache.http.client.HttpResponseException;

/**
 * A response said the user's account is locked: the server's code and message.
 */
public class UserLockedErrorException extends HttpResponseException {
    private final int code;

    public UserLockedErrorException(int code, String message) {
        super(code, message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
