/*
 * Read-only result of a points redemption: the amount deducted, the points used, the amount still
 * due and an optional reason.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate.params

/**
 * redeemPointsCount is an Int, while maxRedeemCount is a nullable Long.
 */
class RedeemPointsInfo(
    val redeemPointsAmount: Long,              // 积分抵扣金额
    val redeemPointsCount: Int,                // 积分抵扣数量
    val balanceAmount: Long,                    //积分抵扣后需要支付金额
    val redeemPoints: String?,                    //积分抵扣点数
    val maxRedeemCount: Long?,                 // 最多抵扣点数
    val unavailableReason: String?,       // 不可使用原因
)
