/*
 * Maps each member calculation request through queryHelper.recalculate and emits the returned
 * request downstream. It suspends until the downstream collector has handled that request.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import kotlinx.coroutines.flow.FlowCollector

/**
 * 调用 queryHelper.recalculate 并发射结果
 * context: FlowCollector<MemberCalculateParam>(downstream)
 */
class PayQueryResultCollector(
    private val downstream: FlowCollector<MemberCalculateParam>,
    private val thirdPayBiz: ThirdPayBiz,
) : FlowCollector<MemberCalculateParam> {
    override suspend fun emit(value: MemberCalculateParam) {
        // Downstream receives recalculate's result, not the incoming value.
        val result = thirdPayBiz.queryHelper.recalculate(value)
        downstream.emit(result)
    }
}
