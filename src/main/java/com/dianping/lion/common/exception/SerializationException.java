package com.dianping.lion.common.exception;

/**
 * A value could not be written to or read from JSON.
 */
public class SerializationException extends Exception {

    public SerializationException(Throwable cause) {
        super(cause);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
