/*
 * Mutable result holder emitted by the on-account service after a pre-pay, write-off or cancel.
 * Its fields start as false, null or zero, and each operation fills only what it has.
 * prePayChecked sets order id, order version and success, writeOff sets version and success, and
 * cancelPayment sets only success. prePayByOrder also uses one internally to carry the computed
 * payed amount and the order version into the pre-pay request it builds.
 */
package com.sankuai.ng.deal.onaccount.sdk;

import com.sankuai.ng.common.network.exception.ApiException;

/**
 * 挂帐操作结果
 */
public class OnAccountOperationResult {

    private boolean success;
    private String orderId;
    private String tradeNo;
    /**
     * Copied from the server response, so callers see the order version the operation produced.
     */
    private int orderVersion;
    private long balance;
    private boolean refreshed;
    /**
     * In prePayByOrder this holds the amount after flooring at zero and capping by balance, before
     * it becomes the request's payed value.
     */
    private long payedAmount;
    private String message;
    private ApiException exception;

    public ApiException getException() {
        return exception;
    }

    public void setException(ApiException exception) {
        this.exception = exception;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getPayedAmount() {
        return payedAmount;
    }

    public void setPayedAmount(long payedAmount) {
        this.payedAmount = payedAmount;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isRefreshed() {
        return refreshed;
    }

    public void setRefreshed(boolean refreshed) {
        this.refreshed = refreshed;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getOrderVersion() {
        return orderVersion;
    }

    public void setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    /**
     * 挂账限额
     */
    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

}
