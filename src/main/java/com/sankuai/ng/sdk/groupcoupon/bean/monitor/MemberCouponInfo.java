/*
 * Copies the user type, coupon id, coupon code, user id and status from the kmp groupcoupon
 * MemberCouponInfo into public fields of this same-named class.
 */
package com.sankuai.ng.sdk.groupcoupon.bean.monitor;

public class MemberCouponInfo {

    public MemberCouponInfo(com.sankuai.ng.kmp.groupcoupon.bean.MemberCouponInfo memberCouponInfo){
        this.userType = memberCouponInfo.getUserType();
        this.couponId = memberCouponInfo.getCouponId();
        this.couponCode = memberCouponInfo.getCouponCode();
        this.userId = memberCouponInfo.getUserId();
        this.status = memberCouponInfo.getStatus();
    }

    public int userType;
    public long couponId;
    public String couponCode;
    public String userId;
    public int status;
}
