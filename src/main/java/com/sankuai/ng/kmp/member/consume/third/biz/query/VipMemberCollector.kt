/*
 * Terminal collector for VIP member search results: each emitted search result goes, with the
 * callback and the biz log tag, to the shared success handler, in the order the flow emits them.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理 vip member search 结果
 */
internal class VipMemberCollector(
    private val callback: ThirdMemberCallback<ThirdVipMemberSearchTO>,
    private val biz: ThirdMemberQueryBiz
) : FlowCollector<ThirdVipMemberSearchTO> {
    override suspend fun emit(value: ThirdVipMemberSearchTO) {
        ThirdMemberResultHandler.handleSuccess(callback, value, biz.logTag)
    }
}
