/*
 * Exposes two gateway operations as Kotlin Flows: looking up discount shared relations for an
 * order, and trial-calculating an order's settlement. Each method passes a bound
 * ThirdVipSyncService method reference and its arguments to FlowFactory, which returns the Flow.
 * The shared-relation lookup takes two nullable arguments and uses the two-argument variant. No
 * state is kept apart from the gateway.
 */
package com.sankuai.ng.kmp.member.consume.third.model

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import com.sankuai.ng.kmp.common.flow.FlowFactory
import kotlinx.coroutines.flow.Flow
import unnamed.ThirdVipSyncService

/**
 * 订单试算与优惠共享关系查询（OrderCalculator）。
 *
 * 委托给 [ThirdVipSyncService] 的底层网关实现。
 */
object OrderCalculator {
    /**
     * Because OrderCalculator is an object, this gateway is created once and shared by every
     * caller of both methods.
     */
    private val gateway = ThirdVipSyncService()

    /**
     * 查询订单与优惠类型之间的共享关系
     *
     * @param order  订单
     * @param global 优惠类型列表
     * @return 共享关系结果的流
     */
    fun queryDiscountSharedRelation(
        order: Order?,
        global: List<GlobalDiscountType>?
    ): Flow<List<SharedRelationResult>> =
        FlowFactory.flowFromBiCall(gateway::calculateSharedRelations, order, global)

    /**
     * 试算订单结算金额
     *
     * @param param 试算参数
     * @return 订单试算结果的流
     */
    fun calculate(
        param: OrderCalculateParam
    ): Flow<OrderCalculateResult> =
        FlowFactory.flowFromCall(gateway::calculateOrder, param)
}
