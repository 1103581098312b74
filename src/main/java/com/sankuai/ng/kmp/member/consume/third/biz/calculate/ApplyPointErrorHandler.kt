/*
 * Catch handler for the apply-point flow: it sends the throwable to the callback through
 * handleError and emits nothing, so the flow ends once the error is reported.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.RedeemPointsInfo
import com.sankuai.ng.kmp.member.consume.third.utils.handleError
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyPointErrorHandler(
    private val cb: ThirdMemberCallback<RedeemPointsInfo>,
) {
    suspend operator fun invoke(collector: FlowCollector<RedeemPointsInfo>, e: Throwable) {
        cb.handleError(e)
    }
}
