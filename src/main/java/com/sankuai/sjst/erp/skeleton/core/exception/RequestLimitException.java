/*
 * Unchecked exception with no fields of its own; its constructors mirror RuntimeException's and
 * forward their arguments unchanged.
 */
package com.sankuai.sjst.erp.skeleton.core.exception;

public class RequestLimitException extends RuntimeException {
    public RequestLimitException() {
    }

    public RequestLimitException(String message) {
        super(message);
    }

    public RequestLimitException(String message, Throwable cause) {
        super(message, cause);
    }

    public RequestLimitException(Throwable cause) {
        super(cause);
    }

    /**
     * Protected, so only subclasses control suppression and stack-trace writability.
     */
    protected RequestLimitException(String message, Throwable cause,
                                    boolean enableSuppression,
                                    boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
