/*
 * Unchecked exception with no extra state; each constructor passes its message, cause or both
 * straight to RuntimeException.
 */
package com.sankuai.sjst.erp.skeleton.core.exception;

/**
 * 断路器中断异常
 */
public class CircuitBreakException extends RuntimeException {

    public  CircuitBreakException() {
    }

    public  CircuitBreakException(String message) {
        super(message);
    }

    public  CircuitBreakException(String message, Throwable cause) {
        super(message, cause);
    }

    public  CircuitBreakException(Throwable cause) {
        super(cause);
    }

     /**
      * Protected, so only subclasses choose whether suppression is enabled and whether the stack
      * trace is writable.
      */
     protected  CircuitBreakException(String message, Throwable cause,
                                      boolean enableSuppression,
                                      boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
