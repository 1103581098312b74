/*
 * Holds three money amounts for an on-account payment: the receivable amount, the fee and the
 * discount. All three are set in the constructor and can each be replaced by its setter. The class
 * does no arithmetic between them.
 */
package com.sankuai.ng.checkout.mobile.bean;

/**
 * 挂账支付详情
 */
public class ManualRecordPayBean {

    private long receivableMoney;

    private long feeMoney;

    private long discountMoney;

    public ManualRecordPayBean(long receivableMoney, long feeMoney, long discountMoney) {
        this.receivableMoney = receivableMoney;
        this.feeMoney = feeMoney;
        this.discountMoney = discountMoney;
    }

    public long getReceivableMoney() {
        return receivableMoney;
    }

    public long getFeeMoney() {
        return feeMoney;
    }

    public long getDiscountMoney() {
        return discountMoney;
    }

    public void setReceivableMoney(long receivableMoney) {
        this.receivableMoney = receivableMoney;
    }

    public void setFeeMoney(long feeMoney) {
        this.feeMoney = feeMoney;
    }

    public void setDiscountMoney(long discountMoney) {
        this.discountMoney = discountMoney;
    }

    @Override
    public String toString() {
        // Prints the raw long values without formatting, so amounts 1000, 0 and 50 appear as
        // receivableMoney=1000, feeMoney=0, discountMoney=50.
        return "ManualRecordPayBean{" +
                "receivableMoney=" + receivableMoney +
                ", feeMoney=" + feeMoney +
                ", discountMoney=" + discountMoney +
                '}';
    }
}
