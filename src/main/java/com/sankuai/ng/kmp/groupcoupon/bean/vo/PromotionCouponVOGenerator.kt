/*
 * Builds a display-ready PromotionCouponVO from a CommonCouponVo and three flags fixed at
 * construction. generateVO is the single entry point. It classifies the coupon, fills formatted
 * labels and count limits, and asks generateCounterDescInfo for the text and number pieces of the
 * count description. Both methods read the same constructor properties, and commonVO is only read,
 * never changed.
 */
package com.sankuai.ng.kmp.groupcoupon.bean.vo

import com.sankuai.ng.kmp.campaign.CouponPlatformProvider
import com.sankuai.ng.kmp.common.utils.KtMoneyUtils
import com.sankuai.ng.kmp.groupcoupon.bean.CommonCouponVo
import com.sankuai.ng.kmp.groupcoupon.bean.CouponTypeEnum
import com.sankuai.ng.kmp.groupcoupon.bean.PromotionCouponType
import kotlin.math.min

class PromotionCouponVOGenerator(
    private val isBeforePay: Boolean,
    private val isMemberCoupon: Boolean,
    private val isDiscountPay: Boolean,
    private val platform: String,
    private val commonVO: CommonCouponVo
) {
    fun generateVO(): PromotionCouponVO {
        val promotionCouponVO = PromotionCouponVO()
        val type = CouponTypeEnum.fromInt(commonVO.couponType)
        
        // A member coupon becomes ANONYMOUS_COUPON when paid by discount, otherwise MEMBER_COUPON.
        // Every non-member coupon becomes GROUP_COUPON.
        val promotionCouponType = when {
            isMemberCoupon -> if (isDiscountPay) {
                PromotionCouponType.ANONYMOUS_COUPON
            } else {
                PromotionCouponType.MEMBER_COUPON
            }
            !isMemberCoupon -> PromotionCouponType.GROUP_COUPON
            else -> PromotionCouponType.UNDEFINED
        }
        
        promotionCouponVO.promotionCouponType = promotionCouponType
        // Only VOUCHER coupons get a face value, which is formatted by KtMoneyUtils.getPrice with
        // a currency sign in front.
        if (type == CouponTypeEnum.VOUCHER) {
            promotionCouponVO.couponValue = "\uffe5${KtMoneyUtils.getPrice(commonVO.couponValue)}"
        }
        promotionCouponVO.couponTitle = commonVO.couponTitle
        
        // The buy-price label appears only for member or group coupons whose couponBuyPrice is
        // above zero. Anonymous coupons never show it.
        if (listOf(
                PromotionCouponType.MEMBER_COUPON,
                PromotionCouponType.GROUP_COUPON
            ).contains(promotionCouponType) && commonVO.couponBuyPrice > 0
        ) {
            promotionCouponVO.couponBuyPrice = "\u56e2\u8d2d\u4ef7: \uffe5${
                KtMoneyUtils.getPrice(commonVO.couponBuyPrice)
            }"
        }
        
        // The code is shown for every platform except the two listed provider platforms. It is
        // also skipped when couponCode is null.
        if (!listOf(
                CouponPlatformProvider.getDouyinCouponPlatform(),
                CouponPlatformProvider.getKuaishouCouponPlatform()
            ).contains(platform)
        ) {
            commonVO.couponCode?.let {
                promotionCouponVO.couponCode = "\u5238\u7801: ${CouponTextUtils.splitCouponCodeWithSpace(it)}"
            }
        }
        
        // When fromInt yields null, the count lists are left at their PromotionCouponVO defaults.
        type?.let {
            generateCounterDescInfo(it).run {
                promotionCouponVO.countInfoTextList = first
                promotionCouponVO.countInfoNumberList = second
            }
        }
        
        // Anonymous coupons are locked to exactly one use. Other coupons get limits only after
        // payment, so before payment the VO defaults stay in place.
        if (promotionCouponType == PromotionCouponType.ANONYMOUS_COUPON) {
            promotionCouponVO.maxCount = 1
            promotionCouponVO.defaultCount = 1
            promotionCouponVO.minCount = 1
        } else if (!isBeforePay) {
            // Both the cap and the default are the smaller of the consume limit and the coupons
            // held. For example, maxConsume 5 with 3 held gives max 3 and default 3.
            promotionCouponVO.maxCount = min(commonVO.maxConsume, commonVO.currentCouponCount)
            promotionCouponVO.minCount = commonVO.minConsume
            promotionCouponVO.defaultCount = min(commonVO.maxConsume, commonVO.currentCouponCount)
        }
        // Null or empty source strings give a null label, not a label with an empty value.
        val availableTime = commonVO.availableTime.takeIf { !it.isNullOrEmpty() }
        promotionCouponVO.couponAvailableTime = availableTime?.let { "\u4f7f\u7528\u65f6\u95f4: $it" }
        
        val availableDate = commonVO.availableDate.takeIf { !it.isNullOrEmpty() }
        promotionCouponVO.couponExpirationDate = availableDate?.let { "\u6709\u6548\u671f: $it" }
        
        val unavailableDate = commonVO.unavailableDate.takeIf { !it.isNullOrEmpty() }
        promotionCouponVO.couponUnavailableDate = unavailableDate?.let { "\u4e0d\u53ef\u7528\u65e5\u671f: $it" }
        
        val availableWeekdays = commonVO.availableWeekdays.takeIf { !it.isNullOrEmpty() }
        promotionCouponVO.couponAvailableWeekdays = availableWeekdays?.let { "\u53ef\u7528\u661f\u671f: $it" }
        
        // Any type other than KOUBEI_CARD, including an unrecognised null type, gets the first
        // unit label. For KOUBEI_CARD, the label depends on the platform, and unmatched platforms
        // share the first platform's label.
        promotionCouponVO.couponNum = when {
            type != CouponTypeEnum.KOUBEI_CARD -> "\u6d88\u8d39\u5f20\u6570"
            platform == CouponPlatformProvider.getKoubeiCouponPlatform() -> "\u6d88\u8d39\u4efd\u6570"
            platform == CouponPlatformProvider.getDouyinCouponPlatform() -> "\u6d88\u8d39\u6b21\u6570"
            else -> "\u6d88\u8d39\u4efd\u6570"
        }
        
        return promotionCouponVO
    }
    
    /**
     * Returns text fragments and number strings. Each branch supplies exactly two text fragments
     * per number, and the numbers keep their source order.
     */
    private fun generateCounterDescInfo(couponType: CouponTypeEnum): Pair<List<String>, List<String>> {
        // Before payment every type takes this count-only branch. After payment only GOODS and
        // KOUBEI_CARD do, with the unit word chosen by platform.
        if (isBeforePay || couponType == CouponTypeEnum.GOODS || couponType == CouponTypeEnum.KOUBEI_CARD) {
            return when {
                couponType == CouponTypeEnum.KOUBEI_CARD && platform == CouponPlatformProvider.getKoubeiCouponPlatform() -> {
                    Pair(
                        listOf("\u6700\u591a\u7528 ", " \u4efd", "\uff0c\u5f53\u524d\u6709 ", " \u4efd"),
                        listOf("${commonVO.maxConsume}", "${commonVO.currentCouponCount}")
                    )
                }
                couponType == CouponTypeEnum.KOUBEI_CARD && platform == CouponPlatformProvider.getDouyinCouponPlatform() -> {
                    Pair(
                        listOf("\u6700\u591a\u7528 ", " \u6b21", "\uff0c\u5f53\u524d\u6709 ", " \u6b21"),
                        listOf("${commonVO.maxConsume}", "${commonVO.currentCouponCount}")
                    )
                }
                else -> {
                    Pair(
                        listOf("\u6700\u591a\u7528 ", " \u5f20", "\uff0c\u5f53\u524d\u6709 ", " \u5f20"),
                        listOf("${commonVO.maxConsume}", "${commonVO.currentCouponCount}")
                    )
                }
            }
        } else if (couponType == CouponTypeEnum.VOUCHER) {
            return if (platform == CouponPlatformProvider.getMeituanCouponPlatform()) {
                Pair(
                    listOf("\u6700\u591a\u62b5\u6263 ", " \u5143", "\uff0c\u6700\u591a\u7528 ", " \u5f20", "\uff0c\u5f53\u524d\u6709 ", " \u5f20"),
                    listOf(
                        "${KtMoneyUtils.getPrice(commonVO.maxAmount)}",
                        "${commonVO.maxConsume}",
                        "${commonVO.currentCouponCount}"
                    )
                )
            } else {
                Pair(
                    listOf("\u6700\u591a\u62b5\u6263 ", " \u5143", "\uff0c\u7528 ", " \u6700\u5212\u7b97", "(\u5f53\u524d\u6709 ", " \u5f20\uff09"),
                    listOf(
                        "${KtMoneyUtils.getPrice(commonVO.maxAmount)}",
                        "${commonVO.effectiveConsume}",
                        "${commonVO.currentCouponCount}"
                    )
                )
            }
        }
        // Any other type after payment gets two empty lists, so the VO lists are overwritten with
        // empty ones rather than left unset.
        return Pair(ArrayList(), ArrayList())
    }
}
