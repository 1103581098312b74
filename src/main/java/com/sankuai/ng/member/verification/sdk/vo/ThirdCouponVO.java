/*
 * Pairs a CouponsInfoTO coupon record with a reason string; Lombok @Data generates the accessors,
 * equality methods and toString.
 */
package com.sankuai.ng.member.verification.sdk.vo;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.kmp.member.consume.third.data.to.CouponsInfoTO;

import lombok.Data;

@Keep
@Data
public class ThirdCouponVO {

    /**
     * 券信息
     */
    private CouponsInfoTO couponsInfo;

    private String reason;

}
