/*
 * Thin wrapper around the member and discount calculation services for coupon summaries: how many
 * coupons can be used, why they cannot, and the maximum deductible amount for the order. Callers
 * parse the summary JSON first, then pass it with the order parameter to the match and reason
 * methods; the result of matchCoupon2 feeds findUsableCouponInfo and describeUnusableReasons.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator

import com.sankuai.ng.commonutils.GsonUtils
import com.sankuai.ng.member.verification.biz.impl.calculate.MemberCalculateManager
import com.sankuai.ng.member.verification.sdk.util.FormatUtils
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MemberCouponAvailableAmountParam
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator

/**
 * 优惠券计算辅助类
 */
internal object CouponCalculatorHelper {

    /**
     * 查找最大化可用的优惠券信息
     * @return UsableCouponInfo，其中 maxUsableCount 已裁剪到不超过 couponItems 的可用数量
     */
    fun matchUsableCoupon(param: OrderCalculateParam, summaryTO: CouponSummaryTO): MatchCouponResult.UsableCouponInfo? {
        val info = MemberCalculateManager.getUsableCouponInfo(param, summaryTO)
        // Caps the usable count at the number of coupon items, treating a null count or null item
        // list as 0; if the service allows 5 and the summary holds 3 items, the count becomes 3.
        // The service's own info object is changed in place.
        info.maxUsableCount = minOf(info.maxUsableCount ?: 0, summaryTO.couponItems?.size ?: 0)
        return info
    }

    /**
     * 获取优惠券不可用原因
     * @return 不可用原因文本，无不可用原因时返回 null
     */
    fun getUnusableReason(param: OrderCalculateParam, summaryTO: CouponSummaryTO): String? {
        val unusableInfo = MemberCalculateManager.getUnusableCouponInfo(param, summaryTO)
        val reasons = unusableInfo?.unusableReasonList
        // A null or empty reason list gives null here, unlike describeUnusableReasons, which gives
        // an empty string.
        if (reasons.isNullOrEmpty()) return null
        return FormatUtils.formatCouponUnusableReasons(reasons, summaryTO)
    }

    /**
     * 解析 JSON 字符串为 CouponSummaryTO
     */
    fun parseCouponSummary(param: String): CouponSummaryTO {
        return GsonUtils.fromJson(param, CouponSummaryTO::class.java)
    }

    /**
     * 计算会员券的最大可抵扣金额
     */
    fun computeMemberCouponAmount(
        orderCalculateParam: OrderCalculateParam,
        info: MatchCouponResult.UsableCouponInfo?,
        applyTime: Long,
        couponType: Int,
        needCheckChangeQuantity: Boolean
    ): Long {
        val memberCouponParam = MemberCouponAvailableAmountParam()
        memberCouponParam.order = orderCalculateParam.order
        // When info is null, usableCouponInfo keeps whatever default the parameter object has.
        info?.let { memberCouponParam.usableCouponInfo = it }
        memberCouponParam.applyTime = applyTime
        memberCouponParam.couponType = couponType
        memberCouponParam.isForce = needCheckChangeQuantity
        memberCouponParam.posVersion = orderCalculateParam.posVersion
        // Only maxDeductibleAmount of the service result is returned.
        return DiscountCalculator.getInstance().computeMemberCouponAvailableNum(memberCouponParam).maxDeductibleAmount
    }

    /**
     * 匹配优惠券
     * @return 券匹配结果
     */
    fun matchCoupon2(param: OrderCalculateParam, summaryTO: CouponSummaryTO): MatchCouponResult? {
        return MemberCalculateManager.matchCouponWithGoods(param, summaryTO)
    }

    /**
     * 从匹配结果中获取 UsableCouponInfo
     * @return UsableCouponInfo
     */
    fun findUsableCouponInfo(summaryTO: CouponSummaryTO, result: MatchCouponResult?): MatchCouponResult.UsableCouponInfo {
        val couponSummaryKey = summaryTO.couponSummaryKey
        // A missing result, a missing key, or a key absent from the map all yield a new empty
        // UsableCouponInfo, so callers never get null.
        if (result == null || couponSummaryKey == null) return MatchCouponResult.UsableCouponInfo()
        return result.usableCouponInfoMap.get(couponSummaryKey) ?: MatchCouponResult.UsableCouponInfo()
    }

    /**
     * 从匹配结果中获取不可用原因文本
     * @return 不可用原因描述，无结果时返回空字符串
     */
    fun describeUnusableReasons(result: MatchCouponResult?): String {
        // Only the first unusable entry's reasons are formatted; a null result, empty list or null
        // reason list gives an empty string.
        return result?.unusableCouponInfoList
            ?.getOrNull(0)
            ?.unusableReasonList
            ?.let { FormatUtils.formatUnusableReasons(it) }
            ?: ""
    }

    /**
     * 判断优惠券是否在支付前匹配适用
     */
    fun isCouponApplicable(summaryTO: CouponSummaryTO): Boolean {
        return MemberCalculateManager.isMatchCouponBeforePay(summaryTO)
    }
}
