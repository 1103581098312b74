/*
 * Bundles one coupon's data in several possible shapes: a member flag, group coupon details with
 * raw JSON, summary, common view, member details and match result.
 */
package com.sankuai.ng.kmp.groupcoupon.bean

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO
import kotlinx.serialization.json.JsonObject

/**
 * All fields are mutable and default to false or null, so partial instances are allowed.
 */
data class PromotionsCouponInfo(
    var isMemberCoupon: Boolean = false,
    var groupCouponInfo: GroupCouponInfo? = null,
    var groupCouponInfoRawString: JsonObject? = null,
    var couponSummaryTO: CouponSummaryTO? = null,
    var commonCouponVo: CommonCouponVo? = null,
    var memberCouponInfo: MemberCouponInfo? = null,
    var usableCouponInfo: MatchCouponResult.UsableCouponInfo? = null,
)
