/*
 * A flow-builder-shaped block that collects a flow of member calculation requests and re-emits
 * each recalculated one to its receiver through PayQueryResultCollector.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询结果重新计算的 transform lambda
 * context: FlowCollector<MemberCalculateParam>(downstream)
 */
class PayQueryTransformLambda(
    private val flow: Flow<MemberCalculateParam>,
    private val thirdPayBiz: ThirdPayBiz,
) {
    suspend operator fun FlowCollector<MemberCalculateParam>.invoke() {
        // The receiver becomes the collector's downstream, so recalculated values flow into
        // whatever collector runs this block.
        flow.collect(PayQueryResultCollector(this, thirdPayBiz))
    }
}
