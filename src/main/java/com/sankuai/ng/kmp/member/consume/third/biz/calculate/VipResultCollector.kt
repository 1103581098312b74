/*
 * Merges each cloud VIP calculation response into an existing CalculateState and forwards that
 * state downstream. Every value is first logged and reported to the monitor. The points amount and
 * count, both coupon lists and the point rule fields are then copied onto the shared state, and
 * the same instance is emitted.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.data.to.CouponsInfoTO
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberCalculateTO
import com.sankuai.ng.kmp.member.consume.third.data.to.req.ThirdVipMemberCalculateReq
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import kotlinx.coroutines.flow.FlowCollector

internal class VipResultCollector(
    private val downstream: FlowCollector<CalculateState>,
    private val calculator: ThirdMemberCalculateBiz,
    private val req: ThirdVipMemberCalculateReq,
    private val calculateResult: CalculateState,
) : FlowCollector<ThirdVipMemberCalculateTO> {
    override suspend fun emit(value: ThirdVipMemberCalculateTO) {
        val to = value
        Logger.i(calculator.logTag, "[vipCalculateAfterTempResult] 云端计算可用优惠券及积分抵扣情况，resp：" + to)
        ThirdMemberMonitor.reportThirdVipCalculateEnd(req, calculateResult, to)
        // state is the constructor's object, not a copy, so every emission mutates and re-sends
        // that one instance, and anything holding an earlier emission sees the later changes.
        val state = calculateResult
        state.paidAmount = safe(to.redeemPointsAmount)
        state.pointsCount = safe(to.redeemPointsCount)
        val availableCoupons: List<CouponsInfoTO>? = to.availableCoupons
        // A null coupon list becomes an empty list, so consumers never receive null, while a
        // non-null list is copied with toList.
        val list: List<CouponsInfoTO> = availableCoupons?.toList<CouponsInfoTO>() ?: emptyList<CouponsInfoTO>()
        state.usableCoupons = list
        val usedCoupons: List<CouponsInfoTO>? = to.usedCoupons
        val usedList: List<CouponsInfoTO> = usedCoupons?.toList<CouponsInfoTO>() ?: emptyList<CouponsInfoTO>()
        state.unusableCoupons = usedList
        state.failReason = to.pointUnavailableReason
        state.discountAmount = to.maxRedeemCount
        state.maxCount = to.pointLimitRuleType
        // The same pointUnavailableReason is written to both failReason and memberLevel.
        state.memberLevel = to.pointUnavailableReason
        downstream.emit(calculateResult)
    }
}
