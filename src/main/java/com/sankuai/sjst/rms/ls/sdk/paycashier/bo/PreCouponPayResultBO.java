/*
 * Pre-pay result for coupon payment, adding the coupon response to the common fields.
 */
package com.sankuai.sjst.rms.ls.sdk.paycashier.bo;

import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2;

import lombok.Data;

/**
 * 预支付处理-优惠券返回结果
 */
@Data
public class PreCouponPayResultBO extends PrePayResultBO {
    public CouponPayRespV2 couponResp;
}
