/*
 * Mutable state for one member payment calculation. It pairs a fixed order calculation param and
 * amount due with the user's choices and the results written back. remainingPay is recomputed on
 * every read from needPay and paidAmount, so it always tracks the latest paidAmount.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate.params

import com.sankuai.ng.kmp.member.consume.third.data.to.CouponsInfoTO
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam

/**
 * remainingPay is not clamped: with needPay 1000 and paidAmount 300 it reads 700, and a paidAmount
 * above needPay gives a negative value.
 */
class CalculateState(
    val orderCalculateParam: OrderCalculateParam,
    val needPay: Long
) {

    /**
     * 用户决策维度参数
     */

    //  是否选择支付类型
    @get:JvmName("isSelected")
    var selected: Boolean = false

    // 会员付是否可用
    var enabled: Boolean = false

    // 会员付是否选中
    @get:JvmName("isChecked")
    var checked: Boolean = false

    // 是否已使用会员（权益/储值）参与计算
    @get:JvmName("isApplied")
    var applied: Boolean = false

    // 积分抵扣最大可使用积分count
    var maxCount: Int = 0

    /**
     * 返回参数
     */

    // 已支付金额
    var paidAmount: Long = 0

    // 剩余支付金额
    val remainingPay: Long
        get() = needPay - paidAmount

    // 积分抵扣使用积分count
    var pointsCount: Int = 0

    // 积分抵扣减除金额
    var discountAmount: Long = 0

    // 会员手机号
    var memberMobile: String = ""

    // 会员等级
    var memberLevel: String = ""

    // 会员卡类型
    var cardType: String = ""

    // 可用券列表
    var usableCoupons: List<CouponsInfoTO> = emptyList()

    // 未使用券列表（不符合使用计算的券）
    var unusableCoupons: List<CouponsInfoTO> = emptyList()

    // 不可用原因
    var failReason: String? = ""

}
