/*
 * Reports a Throwable from the vip payment flow to ThirdMemberMonitor with the request and the
 * forceOperate flag, then forwards it to the callback through handleError.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.ng.kmp.member.consume.third.utils.handleError
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp

/**
 * 异常捕获并回调
 */
internal class ThirdVipPayErrorLambda(
    private val req: ThirdVipPayReq,
    private val forceOperate: Boolean,
    private val cb: ThirdMemberCallback<ThirdVipPayResp>
) {
    operator fun invoke(e: Throwable) {
        ThirdMemberMonitor.reportPayAssetsException(
            req = req,
            forceOperate = forceOperate,
            ex = e
        )
        // Runs after the report, so monitoring sees the exception even if this call throws.
        cb.handleError(e)
    }
}
