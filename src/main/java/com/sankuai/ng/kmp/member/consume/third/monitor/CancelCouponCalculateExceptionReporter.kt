/*
 * Builds a KtMemberPayInfo record for a failure in the cancel-coupon-and-calculate flow from the
 * pay context and the thrown error. When invoked as a function, it sets the exception action, and
 * stores the trade id, the order calculation parameter and the throwable as context. It then
 * copies an error code and message into result and errMsg.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.PayContext

internal class CancelCouponCalculateExceptionReporter(
    private val req: PayContext,
    private val ex: Throwable
) : (KtMemberPayInfo) -> Unit {
    override fun invoke(reportPayInfo: KtMemberPayInfo) {

        reportPayInfo.action = "ACTION_CANCEL_COUPON_AND_CALCULATE_EXCEPTION"

        // The trade id is passed through safe and stored under the key discountNo, not under a key
        // named after the trade id.
        reportPayInfo.setKContext(
            mutableMapOf(
                "discountNo" to safe(req.tradeId),
                "orderCalculateParam" to req.calcReq.orderCalculateParam,
                "exception" to ex
            )
        )

        // A KMPApiException supplies its own code and message. Any other Throwable, for example an
        // IllegalStateException, gets result -1 and its message passed through safe.
        reportPayInfo.result = if (ex is KMPApiException) ex.errorCode else -1
        reportPayInfo.errMsg = if (ex is KMPApiException) ex.errorMsg else safe(ex.message)

        reportPayInfo.desc = "撤销优惠券并计算流程异常"
    }
}
