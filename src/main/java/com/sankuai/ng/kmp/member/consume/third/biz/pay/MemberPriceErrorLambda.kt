/*
 * Forwards a Throwable caught from the member-price calculation flow to the callback through
 * handleError, and adds no monitoring or logging of its own.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.utils.handleError

/**
 * 会员价计算错误处理 Lambda
 */
internal class MemberPriceErrorLambda(
    private val callback: ThirdMemberCallback<CalculateState>
) {
    operator fun invoke(e: Throwable) {

        // 转发给 callback
        callback.handleError(e)
    }
}
