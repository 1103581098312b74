/*
 * Checks each VIP search result: it is reported to the monitor as a successful query, then
 * rejected if it has no cards, otherwise emitted downstream paired with the order calculation
 * parameter.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import kotlinx.coroutines.flow.FlowCollector

/**
 * VIP 搜索结果转换收集器
 */
internal class VipSearchTransformCollector(
    private val downstream: FlowCollector<Pair<ThirdVipMemberSearchTO, OrderCalculateParam>>,
    private val req: MemberQueryReq,
    private val orderCalculateParam: OrderCalculateParam
) : FlowCollector<ThirdVipMemberSearchTO> {
    override suspend fun emit(value: ThirdVipMemberSearchTO) {
        ThirdMemberMonitor.reportQueryMemberSuccess(req, orderCalculateParam, value)
        
        // Null or empty cards throw a ThirdMemberException with an error message, so downstream
        // never sees a cardless result, although the success report above has already been made.
        if (value.cards.isNullOrEmpty()) {
            throw ThirdMemberException().apply {
                errorMsg = "获取用户信息出错，请关闭页面重试"
            }
        }
        
        downstream.emit(Pair(value, orderCalculateParam))
    }
}
