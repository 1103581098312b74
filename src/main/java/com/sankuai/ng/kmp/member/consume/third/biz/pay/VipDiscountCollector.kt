/*
 * Passes each VipDiscountResp from the vip-equity flow to the callback, first reporting the
 * success to ThirdMemberMonitor together with the request that produced it.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.ng.kmp.member.consume.third.utils.handleSuccess
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp
import kotlinx.coroutines.flow.FlowCollector

/**
 * 回调Collector
 */
internal class VipDiscountCollector(
    private val req: VipDiscountReq,
    private val cb: ThirdMemberCallback<VipDiscountResp>
) : FlowCollector<VipDiscountResp> {
    override suspend fun emit(value: VipDiscountResp) {
        emitResp(value)
    }

    /**
     * The report comes before handleSuccess, so the success is recorded even when the callback
     * throws.
     */
    suspend fun emitResp(resp: VipDiscountResp) {
        ThirdMemberMonitor.reportVipDiscountSuccess(req, resp)
        cb.handleSuccess(resp)
    }
}
