/*
 * Holds one coupon's face value, title, type, buy price, code, platform, count, consumption limits
 * and availability fields as mutable properties that kotlinx.serialization can encode and decode.
 */
package com.sankuai.ng.kmp.groupcoupon.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when any key is absent, and couponType then
 * falls back to the UNDEFINE entry's value.
 */
@Serializable
data class CommonCouponVo(
    /**
     * 优惠券面值
     */
    var couponValue: Long = 0L,
    /**
     * 优惠券标题
     */
    var couponTitle: String? = null,
    /**
     * 优惠券type
     */
    var couponType: Int = CouponTypeEnum.UNDEFINE.value,
    /**
     * 团购的购买价格
     */
    var couponBuyPrice: Long = 0L,
    /**
     * 这个是优惠券id
     */
    var couponCode: String? = null,
    /**
     * 优惠券所属平台
     */
    var couponPlatform: String? = null,
    var currentCouponCount: Int = 0,
    var maxAmount: Long = 0L,
    var effectiveConsume: Int = 0,
    var maxConsume: Int = 0,
    var minConsume: Int = 0,
    var availableTime: String? = null,
    var availableDate: String? = null,
    var availableWeekdays: String? = null,
    var unavailableDate: String? = null,
    )
