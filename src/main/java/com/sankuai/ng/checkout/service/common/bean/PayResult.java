/*
 * Carries a payment outcome back to callers: a success flag, the paid amount, the keys of
 * cancellations that succeeded, and flags for refreshing the order, notifying, and marking an
 * offline scan pay.
 */
package com.sankuai.ng.checkout.service.common.bean;

import java.util.List;

public class PayResult  {
    private Boolean success;
    private Long paid;
    private List<String> cancelSuccessKey;
    /**
     * refreshOrder and needNotify start as true. Only the constructors that take refreshOrder, or
     * setNeedNotify, can turn them off.
     */
    private boolean refreshOrder = true;
    private boolean needNotify = true;
    private boolean isOfflineScanPay = false;

    public PayResult(Boolean success) {
        this.success = success;
    }

    public PayResult(Boolean success, Long paid) {
        this.success = success;
        this.paid = paid;
    }
    public PayResult(Boolean success, boolean refreshOrder) {
        this.success = success;
        this.refreshOrder = refreshOrder;
    }

    /**
     * A shortcut for a successful payment: it sets success to true and keeps refreshOrder true.
     */
    public PayResult(Long paid) {
        this.paid = paid;
        success = true;
        refreshOrder = true;
    }

    /**
     * Delegates to the (success, paid) constructor first, then overrides refreshOrder.
     */
    public PayResult(Boolean success, Long paid, boolean refreshOrder) {
        this(success, paid);
        this.refreshOrder = refreshOrder;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public Long getPaid() {
        return paid;
    }

    public boolean isRefreshOrder() {
        return refreshOrder;
    }

    public boolean isNeedNotify() {
        return needNotify;
    }

    public List<String> getCancelSuccessKey() {
        return cancelSuccessKey;
    }

    public void setCancelSuccessKey(List<String> cancelSuccessKey) {
        this.cancelSuccessKey = cancelSuccessKey;
    }

    public boolean isOfflineScanPay() {
        return isOfflineScanPay;
    }

    /**
     * Returns this so the flag can be chained onto construction, unlike the void setNeedNotify.
     */
    public PayResult setOfflineScanPay(boolean offlineScanPay) {
        isOfflineScanPay = offlineScanPay;
        return this;
    }
}
