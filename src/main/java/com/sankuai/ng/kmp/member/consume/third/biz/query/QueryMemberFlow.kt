/*
 * Builds and runs the member query pipeline. It searches members by key and type, pairs each hit
 * with the order calculate parameter, then builds, attaches and recalculates member calculate
 * params. Each pair's calculation then runs in turn and the results go to the callback collector.
 * The flows are cold, so only the final collect starts the search, after the start report.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryResult
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * 查询会员Flow
 *
 * 查询会员并计算会员价，结果通过回调返回
 *
 * @param req 会员查询请求
 * @param orderCalculateParam 订单计算参数
 */
@FlowPreview
suspend fun CoroutineScope.queryMemberFlow(
    req: MemberQueryReq,
    orderCalculateParam: OrderCalculateParam,
    biz: ThirdMemberQueryBiz,
    callback: ThirdMemberCallback<MemberQueryResult>
) {
    // 监控上报：查询开始
    ThirdMemberMonitor.reportQueryMemberStart(req, orderCalculateParam)
    // onStart runs the query log action before the search emits anything.
    val vipSearch = biz.priceModel.vipSearch(req.searchKey, req.searchType)
        .onStart { QueryMemberFlowLogAction(biz, req)(this) }
    // The transform action pairs each search result with orderCalculateParam, and
    // buildCalculateParams then turns that into a MemberCalculateParam pair.
    val vipPairs = flow<Pair<ThirdVipMemberSearchTO, OrderCalculateParam>> {
        VipSearchTransformAction(vipSearch, req, orderCalculateParam)(this)
    }.map { biz.buildCalculateParams(it) }
    val attachedPairs = flow<Pair<ThirdVipMemberSearchTO, MemberCalculateParam>> {
        collectAttachedPairs(vipPairs, biz)
    }
    // A failure anywhere upstream, from the search to the calculation, is reported once and
    // handed to the callback.
    flow<Pair<ThirdVipMemberSearchTO, MemberCalculateParam>> {
        // flatMapConcat runs one CalculateFlowAction flow at a time, so results reach
        // MemberQueryResultCollector in search order. catch sees only upstream errors, not ones
        // thrown by the final collector.
        collectRecalculatedPairs(attachedPairs, biz)
    }
        .flatMapConcat { CalculateFlowAction(biz)(it) }
        .catch { QueryMemberErrorAction(req, orderCalculateParam, callback, biz)(this, it) }
        .collect(MemberQueryResultCollector(callback, biz))
}
