/*
 * Supplies CalculateState flows for a payment from the owning ThirdPayBiz's calculator.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.PayContext
import kotlinx.coroutines.flow.Flow

class CalculateParamQueryLambda(
    private val owner: ThirdPayBiz,
    private val req: PayContext
) {
    /**
     * calcReq is read from req at each call, so the flow reflects the PayContext as it is at that
     * moment.
     */
    suspend operator fun invoke(param: MemberCalculateParam): Flow<CalculateState> {
        return owner.calculator.calculatePayFlow(req.calcReq)
    }
}
