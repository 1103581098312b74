/*
 * Serializable holder for a discount's number, name, mode and amount in fen, together with the
 * related CertifyCouponVO.
 */
package com.sankuai.ng.member.vo;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class DiscountCertifyCouponVO implements Serializable {

    /**
     * 券编号
     */
    public String discountNo;

    public String discountName;
    /**
     * 1-固定金额 2- 每xx +xx
     */
    public int discountMode;

    /**
     * 优惠金额 单位分
     */
    public long discountAmount;

    public CertifyCouponVO couponInfo;
}
