package com.sankuai.model.userlocked;

/**
 * A response said the user's account is locked: the server's code and message.
 */
public class UserLockedErrorException extends Exception {
    private final int code;

    public UserLockedErrorException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
