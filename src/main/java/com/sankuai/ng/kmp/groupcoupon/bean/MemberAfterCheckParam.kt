package com.sankuai.ng.kmp.groupcoupon.bean

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO

/**
 * 会员券核销后校验参数：券汇总、算价得出的可用信息、不可用原因文案。
 */
data class MemberAfterCheckParam(
    val couponSummaryTO: CouponSummaryTO?,
    val usableCouponInfo: MatchCouponResult.UsableCouponInfo?,
    val unUsableCouponInfo: String?,
    val commonCouponVo: CommonCouponVo?,
    val isDiscountCoupon: Boolean
)
