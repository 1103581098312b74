/*
 * Adds a payment method and cash amounts to CheckoutParams. payed and oddmentPay start at 0 and
 * needOddment starts false. CheckoutOperationImpl sets needOddment true only in the overload that
 * takes both amounts.
 */
package com.sankuai.ng.deal.checkout.sdk.bean;

public class QuickCheckoutParams extends CheckoutParams{

    //付款方式ID
    int payTypeId;
    //客人支付的现金金额
    long payed = 0;
    //商家付出的现金找零
    long oddmentPay = 0;
    //是否需要找零
    boolean needOddment;


    public long getPayed() {
        return payed;
    }

    public void setPayed(long payed) {
        this.payed = payed;
    }

    public long getOddmentPay() {
        return oddmentPay;
    }

    public void setOddmentPay(long oddmentPay) {
        this.oddmentPay = oddmentPay;
    }

    public boolean isNeedOddment() {
        return needOddment;
    }

    public void setNeedOddment(boolean needOddment) {
        this.needOddment = needOddment;
    }

    /**
     * Stays 0 when no pay type is given, as in the online quick checkout overload without one.
     */
    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }
}
