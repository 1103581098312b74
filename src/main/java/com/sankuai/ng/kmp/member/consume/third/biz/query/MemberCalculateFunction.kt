/*
 * Exposes the pricing step of the calculate biz as a suspend callable: invoking it passes the
 * parameter straight to calculatePayFlow and returns the resulting flow of calculation states.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.ThirdMemberCalculateBiz
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import kotlinx.coroutines.flow.Flow

/**
 * 会员计价方法
 */
internal class MemberCalculateFunction(
    private val receiver: ThirdMemberCalculateBiz
) {
    suspend operator fun invoke(calculateParam: MemberCalculateParam): Flow<CalculateState> {
        return receiver.calculatePayFlow(calculateParam)
    }
}
