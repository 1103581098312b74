/*
 * Serializable, mutable coupon view whose public fields are copied one-to-one from the same-named
 * class in the kmp package. Lombok @Data adds accessors, equals, hashCode and toString, and @Keep
 * marks it to be retained as is.
 */
package com.sankuai.ng.sdk.groupcoupon.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

import lombok.Data;

@Data
@Keep
public class CommonCouponVo implements Serializable {

    public long couponValue;

    public String couponTitle;

    public CouponTypeEnum couponTypeEnum;

    public long couponBuyPrice;

    public String couponCode;

    public String couponPlatform;

    public int currentCouponCount;

    public long maxAmount;

    public int effectiveNum;

    public int maxConsume;

    public int minConsume;

    public String availableTime;

    public String availableDate;

    public String availableWeekdays;

    public String unavailableDate;

    /**
     * Copies all fifteen fields from couponVo, which must not be null; the type code is turned
     * into an enum value.
     */
    public CommonCouponVo(com.sankuai.ng.kmp.groupcoupon.bean.CommonCouponVo couponVo) {
        this.couponValue = couponVo.getCouponValue();
        this.couponTitle = couponVo.getCouponTitle();
        this.couponTypeEnum = CouponTypeEnum.getByType(couponVo.getCouponType());
        this.couponBuyPrice = couponVo.getCouponBuyPrice();
        this.couponCode = couponVo.getCouponCode();
        this.couponPlatform = couponVo.getCouponPlatform();
        this.maxConsume = couponVo.getMaxConsume();
        this.minConsume = couponVo.getMinConsume();
        this.currentCouponCount = couponVo.getCurrentCouponCount();
        this.availableDate = couponVo.getAvailableDate();
        this.availableTime = couponVo.getAvailableTime();
        this.availableWeekdays = couponVo.getAvailableWeekdays();
        this.unavailableDate = couponVo.getUnavailableDate();
        this.maxAmount = couponVo.getMaxAmount();
        // The source calls this value effective consume; here it is stored as effectiveNum.
        this.effectiveNum= couponVo.getEffectiveConsume();
    }

    /**
     * Leaves every field at its default: 0 for numbers, null for references.
     */
    public CommonCouponVo() {

    }

}
