/*
 * Fails verification when the group coupon info or its deal info is missing, choosing the message
 * text by the coupon's platform and throwing CouponVerifyException with code 3.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.checker

import com.sankuai.ng.kmp.campaign.CouponPlatformProvider
import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger

/**
 * 检测是否未下载项目商品
 */
class DealInfoNullChecker(val groupCouponInfo: GroupCouponInfo?) : CouponChecker {
    private val logTag = "DealInfoNullChecker"

    override fun check() {
        // dealInfo 为空的业务规则
        if (groupCouponInfo?.dealInfo != null) return
        GroupCouponLogger.debug(logTag, "handleVerifyException: CouponVerifyException.COUPON_NOT_DOWNLOAD_GOODS")
        val couponPlatform = groupCouponInfo?.couponInfo?.couponPlatform
        val dealId = groupCouponInfo?.couponInfo?.itemId
        // The platform is compared against four values from CouponPlatformProvider; each message
        // builder gets the item id, which may be null, and any other or null platform gets the
        // fixed fallback text.
        val message = when (couponPlatform) {
            CouponPlatformProvider.getKoubeiCouponPlatform() -> CouponVerifyException.buildProjectMissingMessage(dealId)
            CouponPlatformProvider.getDouyinCouponPlatform() -> CouponVerifyException.buildDouyinProjectMissingMessage(dealId)
            CouponPlatformProvider.getKuaishouCouponPlatform() -> CouponVerifyException.buildKuaishouProjectMissingMessage(dealId)
            CouponPlatformProvider.getAliCouponPlatform() -> CouponVerifyException.buildAlipayProjectMissingMessage(dealId)
            else -> "团购券不可用，请到管家PC端获取最新团购券(营销中心>团购管理)"
        }
        throw CouponVerifyException(
            3,
            "团购券不可用",
            message,
            groupCouponInfo
        )
    }
}
