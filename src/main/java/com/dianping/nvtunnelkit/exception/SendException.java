package com.dianping.nvtunnelkit.exception;

/**
 * A request that could not be sent through the tunnel, with the reason.
 */
public class SendException extends Exception {

    public SendException(String message) {
        super(message);
    }

    public SendException(String message, Throwable cause) {
        super(message, cause);
    }
}
