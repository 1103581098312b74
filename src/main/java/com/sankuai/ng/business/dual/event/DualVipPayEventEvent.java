/*
 * Bus event that hands the checkout page's member coupon list to the secondary screen.
 */
package com.sankuai.ng.business.dual.event;

import com.sankuai.ng.member.verification.common.to.secondaryscreen.VipCouponDualTo;
import com.sankuai.ng.rxbus.BusEvent;

import java.util.List;

/**
 * 类描述：结账页面会员优惠券列表事件
 *
 */
public class DualVipPayEventEvent implements BusEvent {

    private List<VipCouponDualTo> couponList;

    public DualVipPayEventEvent(List<VipCouponDualTo> couponList) {
        // Keeps the caller's list reference without copying, so later changes to that list show
        // through getCouponList. Null is accepted.
        this.couponList = couponList;
    }

    @Override
    public String toString() {
        return "DualVipPayEventEvent{" +
                "couponList=" + couponList +
                '}';
    }

    public List<VipCouponDualTo> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<VipCouponDualTo> couponList) {
        this.couponList = couponList;
    }
}
