/*
 * Unchecked exception with an optional message, so callers need not declare it.
 */
package com.meituan.mtrace.exception;

public class ContextOutOfBoundsException extends RuntimeException {

    private final static long serialVersionUID = 6503985310260592053L;

    public ContextOutOfBoundsException() {}

    public ContextOutOfBoundsException(String message) {
        super(message);
    }
}
