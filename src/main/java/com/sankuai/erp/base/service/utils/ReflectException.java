/*
 * A checked exception type with four constructors: message only, message with cause, no arguments,
 * and cause only.
 */
package com.sankuai.erp.base.service.utils;

public class ReflectException extends Exception {


    private static final long serialVersionUID = -6213149635297151442L;

    public ReflectException(String message) {
        super(message);
    }

    public ReflectException(String message, Throwable cause) {
        super(message, cause);
    }

    public ReflectException() {
        super();
    }

    public ReflectException(Throwable cause) {
        super(cause);
    }
}
