/*
 * Delivers each ThirdVipPayResp from a flow to the callback, first reporting the payment success
 * to ThirdMemberMonitor with the original request and the forceOperate flag.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.ng.kmp.member.consume.third.utils.handleSuccess
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp
import kotlinx.coroutines.flow.FlowCollector

/**
 * 回调Collector
 */
internal class ThirdVipPayCollector(
    private val req: ThirdVipPayReq,
    private val forceOperate: Boolean,
    private val cb: ThirdMemberCallback<ThirdVipPayResp>
) : FlowCollector<ThirdVipPayResp> {
    override suspend fun emit(value: ThirdVipPayResp) {
        emitPayResp(value)
    }

    /**
     * The success report comes first, so it is recorded even if the callback's handleSuccess then
     * throws.
     */
    suspend fun emitPayResp(resp: ThirdVipPayResp) {
        ThirdMemberMonitor.reportPayAssetsSuccess(req, forceOperate, resp)
        cb.handleSuccess(resp)
    }
}
