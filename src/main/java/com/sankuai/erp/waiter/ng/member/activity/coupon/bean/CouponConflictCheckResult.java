/*
 * Holds the outcome of a coupon conflict check: the order id it concerns, whether a conflict was
 * found, and the most recently selected coupon.
 */
package com.sankuai.erp.waiter.ng.member.activity.coupon.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CertifyCouponVO;

/**
 * 冲突检查结果
 */

public class CouponConflictCheckResult {

    public static ChangeQuickRedirect changeQuickRedirect;

    //订单id
    public String orderId;

    //是否有冲突
    public boolean conflict;

    //最新选择的优惠券
    public CertifyCouponVO latestCoupon;
}
