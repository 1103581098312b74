/*
 * Mutable holder for one coupon payment: the constructor fixes the coupon extra and amount, and
 * the remaining fields are filled afterwards through setters. Only setCouponCode and setDesc
 * return this, so only those two can be chained, as in new CouponInfoVO(extra,
 * 500).setCouponCode(code).setDesc(text); the other setters return void and must be called as
 * separate statements.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;

public class CouponInfoVO {

    private OrderPayExtraHelper.CouponExtra couponExtra;
    /**
     * Stored as a long exactly as passed to the constructor or setAmount, with no conversion.
     */
    private long amount;
    /**
     * Stays 0 until setCount is called, since the constructor does not set it.
     */
    private int count;
    private String couponCode;
    private String desc;
    /**
     * Stays 0 until setPayDetailType is called; payDetail and extra stay null until their setters
     * run.
     */
    private int payDetailType;
    private String payDetail;
    private String extra;

    public CouponInfoVO(OrderPayExtraHelper.CouponExtra couponExtra, long amount) {
        this.couponExtra = couponExtra;
        this.amount = amount;
    }


    public OrderPayExtraHelper.CouponExtra getCouponExtra() {
        return couponExtra;
    }

    public void setCouponExtra(OrderPayExtraHelper.CouponExtra couponExtra) {
        this.couponExtra = couponExtra;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public CouponInfoVO setCouponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public CouponInfoVO setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public int getPayDetailType() {
        return payDetailType;
    }

    public void setPayDetailType(int payDetailType) {
        this.payDetailType = payDetailType;
    }

    public String getPayDetail() {
        return payDetail;
    }

    public void setPayDetail(String payDetail) {
        this.payDetail = payDetail;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
