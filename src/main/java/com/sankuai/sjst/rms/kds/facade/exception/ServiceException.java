/*
 * Defines an unchecked exception that carries an integer error code alongside its message, taking
 * both from an ErrorCodeEnum constant or from explicit arguments.
 */
package com.sankuai.sjst.rms.kds.facade.exception;

import java.io.Serializable;

public class ServiceException extends RuntimeException implements Serializable {
    private static final long serialVersionUID = -6438755184394143413L;

    private int exceptionCode;

    public int getExceptionCode() {
        return exceptionCode;
    }

    public ServiceException(final ErrorCodeEnum ece) {
        super(ece.getErrorMsg());
        exceptionCode = ece.getErrorCode();
    }

    public ServiceException(final ErrorCodeEnum ece, final String message) {
        // Joins the enum message and caller detail with a comma, e.g. PARAMETER_ERROR with "id"
        // gives "参数异常,id".
        super(ece.getErrorMsg() + "," + message);
        exceptionCode = ece.getErrorCode();
    }

    public ServiceException(final int exceptionCode, final String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    /**
     * Passes a null cause and disables suppression, and false for writableStackTrace skips filling
     * in the stack trace. exceptionCode keeps the int default 0.
     */
    public ServiceException(String message, boolean writableStackTrace) {
        super(message, null, false, writableStackTrace);
    }

    /**
     * Takes the message from the constant, with the same cause, suppression and stack-trace
     * handling as the constructor above.
     */
    public ServiceException(ErrorCodeEnum ece, boolean writableStackTrace) {
        super(ece.getErrorMsg(), null, false, writableStackTrace);
    }
}
