/*
 * Holds the details of one group-buying coupon: its code, deal id and title, the buy price and the
 * store sale price, quantity, payment method, invoice flag and strike count. It is a serializable
 * bean with plain getters and setters and no validation. Both prices are longs in fen, per the
 * field comments, so 1 yuan is stored as 100.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

import java.io.Serializable;

public class CouponExtraBean implements Serializable {

    //优惠券券码
    private String couponCode;
    //优惠券对应核销团购交易唯一标识码
    private String couponDealId;
    //优惠券对应团购标题
    private String dealTitle;
    //优惠券对应团购买入单价（分）
    private long couponBuyPrice;
    //对应门店团购售价（分）
    private long dealValue;
    //购买券的数量
    private int count;
    //支付方式
    private int payMethod;
    //是否开发票
    private int receiptFlag;
    //销账次数
    private int strikeCount;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getDealTitle() {
        return dealTitle;
    }

    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    public long getCouponBuyPrice() {
        return couponBuyPrice;
    }

    /**
     * couponBuyPrice and dealValue are independent amounts. Nothing here derives one from the
     * other or checks either against count.
     */
    public void setCouponBuyPrice(long couponBuyPrice) {
        this.couponBuyPrice = couponBuyPrice;
    }

    public long getDealValue() {
        return dealValue;
    }

    public void setDealValue(long dealValue) {
        this.dealValue = dealValue;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public int getReceiptFlag() {
        return receiptFlag;
    }

    /**
     * receiptFlag is an int rather than a boolean, and no values are defined here, so any int is
     * stored as given.
     */
    public void setReceiptFlag(int receiptFlag) {
        this.receiptFlag = receiptFlag;
    }

    public int getStrikeCount() {
        return strikeCount;
    }

    public void setStrikeCount(int strikeCount) {
        this.strikeCount = strikeCount;
    }

    public String getCouponDealId() {
        return couponDealId;
    }

    public void setCouponDealId(String couponDealId) {
        this.couponDealId = couponDealId;
    }

    @Override
    public String toString() {
        // Builds a debug string of every field. String fields are wrapped in single quotes, so a
        // null one prints as couponCode='null'.
        return "CouponExtraBean{" +
                "couponCode='" + couponCode + '\'' +
                ", couponDealId='" + couponDealId + '\'' +
                ", dealTitle='" + dealTitle + '\'' +
                ", couponBuyPrice=" + couponBuyPrice +
                ", dealValue=" + dealValue +
                ", count=" + count +
                ", payMethod=" + payMethod +
                ", receiptFlag=" + receiptFlag +
                ", strikeCount=" + strikeCount +
                '}';
    }
}
