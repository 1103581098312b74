/*
 * Exposes PayDetailTypeEnum type values as Int, with one getter for each coupon, voucher and
 * channel variant. Callers can then compare payDetailType values without importing the enum. Each
 * getter reads the enum's type field and converts it with toInt().
 */
package com.sankuai.ng.kmp.campaign

import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum

/**
 * PayDetailType 编码
 */
object PayDetailTypeCodes {
    /**
     * The conversion gives an Int, the same type as AbstractOrderPayRule.kPayDetailType, and every
     * getter below follows this pattern.
     */
    fun getCouponCashType(): Int = PayDetailTypeEnum.COUPON_CASH.type.toInt()
    fun getCouponDishType(): Int = PayDetailTypeEnum.COUPON_DISH.type.toInt()
    fun getOfflineVoucherCashType(): Int = PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.type.toInt()
    fun getOfflineVoucherDishType(): Int = PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.type.toInt()
    fun getKoubeiCashType(): Int = PayDetailTypeEnum.KOUBEI_CASH.type.toInt()
    fun getKoubeiDishType(): Int = PayDetailTypeEnum.KOUBEI_DISH.type.toInt()
    fun getKoubeiCardType(): Int = PayDetailTypeEnum.KOUBEI_CARD.type.toInt()
    fun getDouyinCashType(): Int = PayDetailTypeEnum.DOUYIN_CASH.type.toInt()
    fun getDouyinDishType(): Int = PayDetailTypeEnum.DOUYIN_DISH.type.toInt()
    fun getDouyinCardType(): Int = PayDetailTypeEnum.DOUYIN_CARD.type.toInt()
    fun getKuaishouCashType(): Int = PayDetailTypeEnum.KUAISHOU_CASH.type.toInt()
    fun getKuaishouDishType(): Int = PayDetailTypeEnum.KUAISHOU_DISH.type.toInt()
    fun getAlipayCashType(): Int = PayDetailTypeEnum.ALIPAY_CASH.type.toInt()
    fun getAlipayDishType(): Int = PayDetailTypeEnum.ALIPAY_DISH.type.toInt()
}
