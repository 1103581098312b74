/*
 * Reports the failure to the monitor with the request and order calculate parameter, logs it, then
 * always throws QueryThirdMemberPriceException carrying a fixed retry message, so it never returns
 * normally.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.QueryMemberPriceReq
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor

/**
 * 查询Member价格错误处理
 */
internal suspend fun handleQueryMemberPriceError(
    queryMemberPriceReq: QueryMemberPriceReq,
    calculateReq: MemberCalculateParam,
    biz: ThirdMemberQueryBiz,
    e: Throwable
) {
    // 监控上报：查询异常
    ThirdMemberMonitor.reportQueryMemberPriceException(queryMemberPriceReq, calculateReq.orderCalculateParam, e)
    Logger.i(biz.logTag, "[queryMemberPrice] error: $e")
    // Callers see only this fixed message, while the original error goes to the monitor and the
    // log.
    throw QueryThirdMemberPriceException().apply {
        errorMsg = "获取会员价信息出错，请关闭页面重试"
    }
}
