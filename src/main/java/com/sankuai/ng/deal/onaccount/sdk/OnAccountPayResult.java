/*
 * Result of password verification in payWithOnAccount: on success it mirrors the server's Boolean
 * data, while every failure path carries the server's error code and message.
 */
package com.sankuai.ng.deal.onaccount.sdk;

/**
 * 挂帐支付结果
 *
 */
public class OnAccountPayResult {

    private boolean success;

    private int code;

    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
