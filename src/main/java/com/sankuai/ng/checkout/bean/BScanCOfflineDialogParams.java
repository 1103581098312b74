/*
 * Carries the receivable, the default amount and the quick-pay flag for the offline B-scan-C
 * payment dialog as plain get/set fields.
 */
package com.sankuai.ng.checkout.bean;

/**
 * B扫C线下支付dialog弹窗参数
 */
public class BScanCOfflineDialogParams {
    /**
     * No range checks are applied; unset fields read as 0 or false.
     */
    private long receivable;
    private long defaultMoney;
    private boolean isQuickPay;

    public long getReceivable() {
        return receivable;
    }

    public void setReceivable(long receivable) {
        this.receivable = receivable;
    }

    public long getDefaultMoney() {
        return defaultMoney;
    }

    public void setDefaultMoney(long defaultMoney) {
        this.defaultMoney = defaultMoney;
    }

    public boolean isQuickPay() {
        return isQuickPay;
    }

    public void setQuickPay(boolean quickPay) {
        isQuickPay = quickPay;
    }
}
