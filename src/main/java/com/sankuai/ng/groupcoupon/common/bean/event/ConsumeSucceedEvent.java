/*
 * Bus event posted after a QR or coupon code is consumed, telling listeners the coupon platform,
 * whether verification should go on and whether member info needs refreshing.
 */
package com.sankuai.ng.groupcoupon.common.bean.event;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.rxbus.BusEvent;

import lombok.ToString;

/**
 * 二维码/券码消费成功事件
 */
@Keep
@ToString
public class ConsumeSucceedEvent implements BusEvent {
    /**
     * 标识是否需要继续验券，true需要，false不需要
     */
    public boolean isVerifyCouponContinue;

    /**
     * 当次核销的券平台类型
     */
    public int couponPlatform;

    /**
     * 核销成功后是否需要刷新会员信息
     */
    public boolean isRefreshMemberInfo;

    /**
     * Main constructor; the three shorter ones all delegate here.
     */
    public ConsumeSucceedEvent(boolean isVerifyCouponContinue, int couponPlatform, boolean isRefreshMemberInfo) {
        this.isVerifyCouponContinue = isVerifyCouponContinue;
        this.couponPlatform = couponPlatform;
        this.isRefreshMemberInfo = isRefreshMemberInfo;
    }

    /**
     * Any flag a constructor leaves out defaults to false, e.g. new ConsumeSucceedEvent(p, true)
     * becomes (false, p, true), and new ConsumeSucceedEvent(p) becomes (false, p, false).
     */
    public ConsumeSucceedEvent(boolean isVerifyCouponContinue, int couponPlatform) {
        this(isVerifyCouponContinue, couponPlatform, false);
    }

    public ConsumeSucceedEvent(int couponPlatform) {
        this(false, couponPlatform, false);
    }

    public ConsumeSucceedEvent(int couponPlatform, boolean isRefreshMemberInfo) {
        this(false, couponPlatform, isRefreshMemberInfo);
    }
}
