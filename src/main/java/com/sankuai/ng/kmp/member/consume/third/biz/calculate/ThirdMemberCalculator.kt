package com.sankuai.ng.kmp.member.consume.third.biz.calculate

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberOrderParam
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.RedeemPointsInfo
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult

import kotlinx.coroutines.FlowPreview

/**
 * 三方会员计算器接口
 */
interface ThirdMemberCalculator {
    /**
     * 应用优惠，返回优惠应用结果
     */
    fun applyDiscount(param: BaseApplyParam): DiscountApplyResult

    /**
     * 判断订单是否参与计算
     */
    fun canApply(order: Order): Boolean

    /**
     * 可使用积分抵现信息
     */
    fun calculateOrder(
        param: MemberOrderParam,
        callback: ThirdMemberCallback<RedeemPointsInfo>,
    )

    /**
     * 计算可使用积分
     */
    @FlowPreview
    fun calculateFlow(
        param: MemberCalculateParam,
        callback: ThirdMemberCallback<CalculateState>,
    )
}
