/*
 * Holds the serializable data of one group-buy coupon order: the coupon, its deal, goods rules,
 * payment count and usage limits. The init block keeps couponInfo and groupCouponRule consistent,
 * so input that supplies either one fills both. Companion constants give codes for goods list
 * rules, goods deal kinds and deal types taken from CouponTypeEnum.
 */
package com.sankuai.ng.kmp.groupcoupon.bean

import kotlinx.serialization.Serializable

/**
 * 团购订单基础数据
 */
@Serializable
data class GroupCouponInfo(
    var couponInfo: CouponInfo? = null,
    var dealInfo: DealInfo? = null,
    var goodsRules: List<Goods>? = null,
    var couponPayNum: CouponPayNum? = null,
    var dealLimitRules: DealLimitRules? = null,
    //NOTE: 这个数据必须和couponInfo相同
    var groupCouponRule: CouponInfo?
) {
    /**
     * Runs on each construction, so a mismatch between the two coupon fields fails right away
     * instead of surfacing later.
     */
    init {
        // 两者互相填充，不一致时抛出异常；两者都为 null 时保持不变
        if (couponInfo == null && groupCouponRule != null) {
            // After this copy both properties point to the same instance, so changing a var field
            // through one is visible through the other.
            couponInfo = groupCouponRule
        }
        if (couponInfo != null && groupCouponRule == null) {
            groupCouponRule = couponInfo
        }
        // The check uses data class equality, so separate but field-equal instances pass; two
        // CouponInfo values that differ only in couponCode throw here.
        if (couponInfo != null && groupCouponRule != null && couponInfo != groupCouponRule) {
            throw IllegalArgumentException("couponInfo 和 groupCouponRule必须要相同")
        }
    }

    @Serializable
    data class CouponInfo(
        var couponBuyUserId: String? = null,
        var ksOrderId: String? = null,
        var couponPlatform: String? = null,
        var dealType: Int = 0,
        var itemId: String? = null,
        var couponCode: String? = null,
        var dealBeginTime: Long = 0L,
        var couponEndTime: Long = 0L,
        var dealTitle: String? = null,
        var dealValue: Long = 0L,
        var dealPrice: Long = 0L,
        var count: Int = 0,
        var minConsume: Int = 0,
        var couponBuyPrice: Long = 0L,
        var encryptedCodes: List<String>? = null,
        var verifyToken: String? = null,
        var exchangeRules: Int = 0
    )

    @Serializable
    data class DealInfo(
        var dealId: Int? = 0,
        var platformDealTitle: String? = null,
        val couponPlatform: String? = null,
        var dealTitle: String? = null,
        var dealType: Int = 0,
        var dealValue: Long = 0L,
        var dealPrice: Long = 0L,
        var beginTime: Long = 0L,
        var endTime: Long = 0L,
        var ruleStatus: Int = 0,
        var dealStatus: Int = 0,
        var ruleRestriction: Int = 0,
        var exchangeRules: Int = 0
    )

    /**
     * 商品数据
     */
    @Serializable
    data class Goods(
        var goodsId: Long = 0L,
        var goodsNum: Int = 0,
        var goodsType: Int = 0,
        var goodsName: String? = null,
        var goodsPrice: Long = 0L,
        var goodsInfoTO: GoodsInfoTO? = null
    ) {
        /**
         * 商品基础数据
         */
        @Serializable
        data class GoodsInfoTO(
            var goodsName: String? = null,
            var goodsPrice: Long = 0L,
            var specName: String? = null,
            var categoryName: String? = null
        )
    }

    /**
     * When maxAvailableNum is not given, it defaults to 999.
     */
    @Serializable
    data class DealLimitRules(
        var maxAvailableNum: Int = 999,
        var availableTime: List<String>? = null,
        var availableWeekdays: List<Int>? = null,
        var unavailableDate: List<String>? = null,
        var dealId: Int = 0
    )

    /**
     * The RULE_ codes say how the goods list limits use (black list or white list), and the GOODS_
     * codes say whether a deal is a single item or a package.
     */
    companion object {
        /** 未定义类型 */
        const val RULE_UNDEFINE = 0

        /** 黑名单 - 只有名单里的商品不能使用 */
        const val RULE_BLACK = 1

        /** 白名单 - 只有名单里的商品才能使用 */
        const val RULE_WHITE = 2

        /** 单品团购 */
        const val GOODS_SINGLE = 10

        /** 套餐团购 */
        const val GOODS_PACKAGE = 20

        /**
         * These are plain vals rather than const because their values come from CouponTypeEnum
         * entries when the companion is initialized.
         */
        val DEALTYPE_UNDEFINE: Int = CouponTypeEnum.UNDEFINE.value

        val DEALTYPE_VOUCHER: Int = CouponTypeEnum.VOUCHER.value

        val DEALTYPE_GOODS: Int = CouponTypeEnum.GOODS.value

        // 口碑卡
        val DEALTYPE_KOUBEI_CARD: Int = CouponTypeEnum.KOUBEI_CARD.value
    }
}
