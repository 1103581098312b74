/*
 * Unchecked exception raised when an interface call fails its permission check; since it extends
 * RuntimeException, throwing methods need no throws clause, and all five constructors pass
 * straight to the superclass.
 */
package com.sankuai.sjst.rms.ls.dcb.exception;

/**
 * 接口调用权限校验失败
 *
 */
public class AuthException extends RuntimeException {
    public AuthException() {
        super();
    }

    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }

    public AuthException(Throwable cause) {
        super(cause);
    }

    protected AuthException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
