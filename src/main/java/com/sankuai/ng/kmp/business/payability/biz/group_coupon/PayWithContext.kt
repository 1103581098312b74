/*
 * Pay counterpart of the cancel wrappers: forceOperate is passed untouched to realPay, and the
 * caller stays suspended until realPay returns or throws.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayRequestCallback
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import kotlinx.coroutines.withContext

/**
 * 在 [CoroutineDispatchers.getMainDispatcher] 上先通知回调开始，再执行 [BaseGroupCouponBizController.realPay]。
 */
internal suspend fun BaseGroupCouponBizController.payWithContext(
    payRequestCallback: PayRequestCallback?,
    req: CouponPayReqV2,
    forceOperate: Int,
) {
    withContext(CoroutineDispatchers.mainDispatcher) {
        // With a null callback no start notice is sent, but the payment still runs.
        payRequestCallback?.onStart()
        realPay(req, payRequestCallback, forceOperate)
    }
}
