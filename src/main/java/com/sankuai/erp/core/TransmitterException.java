/*
 * Checked exception for the transmitter layer; its five constructors pass message, cause and the
 * suppression and writable-stack-trace flags straight to Exception and add no state.
 */
package com.sankuai.erp.core;

/**
 * Transmitter  发送接收者异常
 */
public class TransmitterException extends Exception {

    public TransmitterException() {
    }

    public TransmitterException(String detailMessage) {
        super(detailMessage);
    }

    public TransmitterException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public TransmitterException(Throwable throwable) {
        super(throwable);
    }

    public TransmitterException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
