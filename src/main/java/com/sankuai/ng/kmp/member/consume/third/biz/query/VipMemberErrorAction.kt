/*
 * Error step for the VIP member search: invoking it passes the throwable, with the callback and
 * the biz log tag, to the shared error handler, and reports nothing to the monitor.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import kotlinx.coroutines.flow.FlowCollector

internal class VipMemberErrorAction(
    private val callback: ThirdMemberCallback<ThirdVipMemberSearchTO>,
    private val biz: ThirdMemberQueryBiz
) {
    suspend operator fun invoke(collector: FlowCollector<ThirdVipMemberSearchTO>, e: Throwable) {
        ThirdMemberResultHandler.handleError(callback, e, biz.logTag)
    }
}
