/*
 * Runs a member coupon payment request through MemberCouponPayService on an injectable IO
 * dispatcher and hands the service's integer result back to suspending callers.
 */
package com.sankuai.ng.kmp.business.payability.repository

import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.ng.kmp.business.payability.expect.service.MemberCouponPayService
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MemberCouponPayRepository(
    private val netService: MemberCouponPayService = MemberCouponPayService(),
    private val ioDispatcher: CoroutineDispatcher = CoroutineDispatchers.ioDispatcher
) {

    suspend fun payMemberCoupon(req: MemberCouponPayReq?): Int {
        // withContext moves the service call onto ioDispatcher and suspends the caller until the
        // call returns; req is passed through even when it is null.
        return withContext(ioDispatcher) {
            netService.payVipAggregation(req)
        }
    }
}
