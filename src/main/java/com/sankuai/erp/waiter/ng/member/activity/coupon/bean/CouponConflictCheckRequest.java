/*
 * Carries the order id, every currently selected coupon and the newly selected coupon together as
 * the input to a coupon conflict check.
 */
package com.sankuai.erp.waiter.ng.member.activity.coupon.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CertifyCouponVO;

import java.util.List;

/**
 * 冲突检查请求参数
 *
 */
public class CouponConflictCheckRequest {

    public static ChangeQuickRedirect changeQuickRedirect;

    //订单id
    public String orderId;

    //选择的所有券
    public List<CertifyCouponVO> selectCoupons;

    //新选择的券
    public CertifyCouponVO latestCoupon;
}
