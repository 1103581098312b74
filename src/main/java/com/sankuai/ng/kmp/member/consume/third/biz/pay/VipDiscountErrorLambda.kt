/*
 * Reports a Throwable from the vip-equity flow to ThirdMemberMonitor with its request, then
 * forwards it to the callback through handleError. Unlike the pay variant, it carries no
 * forceOperate flag.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.ng.kmp.member.consume.third.utils.handleError
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp

internal class VipDiscountErrorLambda(
    private val req: VipDiscountReq,
    private val cb: ThirdMemberCallback<VipDiscountResp>
) {
    operator fun invoke(e: Throwable) {
        ThirdMemberMonitor.reportVipDiscountException(
            req = req,
            ex = e
        )
        cb.handleError(e)
    }
}
