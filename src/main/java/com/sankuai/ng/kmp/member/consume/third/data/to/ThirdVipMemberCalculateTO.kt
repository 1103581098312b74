package com.sankuai.ng.kmp.member.consume.third.data.to

import kotlinx.serialization.Serializable

/**
 * RPC 传输对象 - 第三方会员计价响应
 */
@Serializable
data class ThirdVipMemberCalculateTO(
        val availableCoupons: List<CouponsInfoTO>? = emptyList(),
        val usedCoupons: List<CouponsInfoTO>? = emptyList(),
        val redeemPointsAmount: Long? = 0L,
        val redeemPointsCount: Int? = 0,
        val pointLimitRuleType: Int = 0, // 积分抵扣上限类型
        val maxRedeemCount: Long = 0L, // 最大可抵扣积分
        val pointUseRateLimit: Int = 0, // 积分可用比例
        val pointUnavailableReason: String = "", // 积分不可用原因
        val redeemPoints: String? = null
)
