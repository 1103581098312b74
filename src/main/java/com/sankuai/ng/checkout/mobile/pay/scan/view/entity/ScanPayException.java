/*
 * Unchecked payment error that carries a numeric code, a message string and an exit flag read
 * through isExit.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.entity;

final public class ScanPayException extends RuntimeException {
    /**
     * Shared constants with codes 1 and 2, both with exit false. Their stack trace is captured
     * once, when the class is initialised.
     */
    public static final ScanPayException GET_TRADE_NO_ERROR = new ScanPayException(1, "网络异常，请重试", false);
    public static final ScanPayException PRE_PAY_ERROR = new ScanPayException(2, "预支付失败，请重试", false);

    private final int errorCode;
    private final String errorMsg;
    private final boolean exit;

    /**
     * The Boolean argument is unboxed into a boolean, so passing null throws NullPointerException.
     * No message goes to the superclass, so getMessage() returns null and the text is only
     * available from getErrorMsg.
     */
    public ScanPayException(int errorCode, String errorMsg, Boolean exit) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.exit = exit;
    }

    public boolean isExit() {
        return exit;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "PayException{" +
                "errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
