/*
 * Records a failed member price verification on a KtMemberPayInfo record, built from the
 * VipDiscountReq and the thrown error. When invoked as a function, it sets the exception action,
 * stores the request, sets a fixed description, and copies an error code and message.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq

internal class VerifyMemberPriceExceptionReporter(
    private val req: VipDiscountReq,
    private val ex: Throwable
) : (KtMemberPayInfo) -> Unit {
    override fun invoke(reportPayInfo: KtMemberPayInfo) {

        reportPayInfo.action = "ACTION_VERIFY_MEMBER_PRICE_EXCEPTION"
        // Only the request goes into context; the throwable is reflected only through result and
        // errMsg.
        reportPayInfo.setKContext(
            mutableMapOf(
                "req" to req,
            )
        )
        reportPayInfo.desc = "核销会员价失败"
        // A KMPApiException gives its own code and message, while any other error gets -1 and its
        // message passed through safe.
        reportPayInfo.result = if (ex is KMPApiException) ex.errorCode else -1
        reportPayInfo.errMsg = if (ex is KMPApiException) ex.errorMsg else safe(ex.message)
    }
}
