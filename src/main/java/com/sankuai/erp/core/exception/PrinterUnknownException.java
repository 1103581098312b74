package com.sankuai.erp.core.exception;

/**
 * 未知打印机错误或者 bug：传输过程中出现的、非 TransmitterException 的异常，原异常作为 cause。
 */
public class PrinterUnknownException extends RuntimeException {

    public PrinterUnknownException(Throwable cause) {
        super(cause);
    }
}
