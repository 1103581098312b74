/*
 * Holds one discount's amount, name, mode and number together with its CertifyCouponVO coupon
 * details.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

public class DiscountCertifyCouponVO {
    public long discountAmount;
    public String discountName;
    public int discountMode;
    public String discountNo;
    public CertifyCouponVO couponInfo;
}
