/*
 * Terminal collector for the apply-point flow: each RedeemPointsInfo that reaches it goes straight
 * to the callback's onSuccess, so the callback fires once per emission.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.RedeemPointsInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyPointCollector(
    private val cb: ThirdMemberCallback<RedeemPointsInfo>,
) : FlowCollector<RedeemPointsInfo> {
    override suspend fun emit(value: RedeemPointsInfo) {
        cb.onSuccess(value)
    }
}
