/*
 * Picks the PayAvailableNumProvider that matches the deal's coupon platform and deal type in
 * BuilderParam. Voucher and goods types are handled for all five platforms, and the card type only
 * for the Koubei and Douyin platforms. Any other combination is logged and yields null, which
 * BaseCalculator turns into an empty CouponPayNum.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.ng.kmp.campaign.CouponPlatformProvider
import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

class ParamBuilderFactory(private val builderParam: BuilderParam) {

    private val tag = "ParamBuilderFactory"

    /**
     * Returns a new builder instance on every call.
     */
    fun createParamBuilder(): PayAvailableNumProvider? {
        val couponPlatform = builderParam.dealInfo.couponPlatform
        val dealType = builderParam.dealInfo.dealType
        // Platforms are compared by equality with the values from CouponPlatformProvider. If the
        // inner when matches no deal type, control falls through to the log line below rather than
        // to another platform branch.
        when (couponPlatform) {
            CouponPlatformProvider.getKoubeiCouponPlatform() -> {
                when (dealType) {
                    GroupCouponInfo.DEALTYPE_VOUCHER -> return KoubeiCashBuilder(builderParam)
                    GroupCouponInfo.DEALTYPE_KOUBEI_CARD -> return KoubeiCardBuilder(builderParam)
                    GroupCouponInfo.DEALTYPE_GOODS -> return KoubeiDishBuilder(builderParam)
                }
            }
            CouponPlatformProvider.getMeituanCouponPlatform() -> {
                when (dealType) {
                    GroupCouponInfo.DEALTYPE_VOUCHER -> return CouponCashBuilder(builderParam)
                    GroupCouponInfo.DEALTYPE_GOODS -> return CouponDishBuilder(builderParam)
                }
            }
            CouponPlatformProvider.getDouyinCouponPlatform() -> {
                when (dealType) {
                    GroupCouponInfo.DEALTYPE_VOUCHER -> return DouyinCashBuilder(builderParam)
                    GroupCouponInfo.DEALTYPE_GOODS -> return DouyinDishBuilder(builderParam)
                    GroupCouponInfo.DEALTYPE_KOUBEI_CARD -> return DouyinCardBuilder(builderParam)
                }
            }
            CouponPlatformProvider.getKuaishouCouponPlatform() -> {
                when (dealType) {
                    GroupCouponInfo.DEALTYPE_VOUCHER -> return KuaishouCashBuilder(builderParam)
                    GroupCouponInfo.DEALTYPE_GOODS -> return KuaishouDishBuilder(builderParam)
                }
            }
            CouponPlatformProvider.getAliCouponPlatform() -> {
                when (dealType) {
                    GroupCouponInfo.DEALTYPE_VOUCHER -> return ZhiFuBaoCashBuilder(builderParam)
                    GroupCouponInfo.DEALTYPE_GOODS -> return ZhiFuBaoDishBuilder(builderParam)
                }
            }
        }
        // Reached for an unknown platform and also for a type the platform does not support, for
        // example getMeituanCouponPlatform() with DEALTYPE_KOUBEI_CARD.
        GroupCouponLogger.debug(tag, "未知的平台团购券 或 未知的券类型 couponPlatform:$couponPlatform dealType:$dealType")
        return null
    }
}
