package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryResult
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 查询会员Flow
 *
 * 查询会员并计算会员价，结果通过回调返回
 *
 * @param req 会员查询请求
 * @param orderCalculateParam 订单计算参数
 */
suspend fun CoroutineScope.queryMemberFlow(
    req: MemberQueryReq,
    orderCalculateParam: OrderCalculateParam,
    biz: ThirdMemberQueryBiz,
    callback: ThirdMemberCallback<MemberQueryResult>
) {
    // 监控上报：查询开始
    ThirdMemberMonitor.reportQueryMemberStart(req, orderCalculateParam)
    // This chain is cold: no query runs until the final collect below starts it.
    val vipPairs = biz.getPriceModel()
        .queryVipMember(req.cardReq, req.memberReq)
        .onEach(vipMemberQueried(biz, req))
        .queryVipPairs(req, orderCalculateParam)
    // Attaching must happen before recalculating, so the recalculating flow below wraps this one.
    val attachedPairs = flow<Pair<ThirdVipMemberSearchTO, MemberCalculateParam>> {
        collectAttachedPairs(vipPairs, biz)
    }
    // onStart runs before the first upstream query, and onCompletion is invoked on normal end, on
    // error and on cancellation alike.
    flow<Pair<ThirdVipMemberSearchTO, MemberCalculateParam>> {
        collectRecalculatedPairs(attachedPairs, biz)
    }
        .onStart(memberFlowStart(biz))
        .onCompletion(memberFlowCompletion(req, orderCalculateParam, callback, biz))
        .collect(memberQueryCollector(callback, biz))
}
