package com.sankuai.sjst.erp.skeleton.core.exception.auth;

/**
 * The request carries no valid login; the controller answers it as a login auth failure.
 */
public class UnauthorizedException extends RuntimeException {

    public UnauthorizedException(String message) {
        super(message);
    }

    public UnauthorizedException(String message, Throwable cause) {
        super(message, cause);
    }
}
