/*
 * Fills a KtMemberPayInfo monitoring record when applying coupons and recalculating the order
 * fails. The builder is passed as a function and writes the action, a context map, the result
 * code, the error text and a description onto the record it is given.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams

class CouponCalculateExceptionInfoBuilder(
    private val forceOperate: Boolean,
    private val req: CouponApplyParams,
    private val ex: Throwable
) : (KtMemberPayInfo) -> Unit {

    override fun invoke(reportPayInfo: KtMemberPayInfo) {

        reportPayInfo.action = "ACTION_PAY_COUPON_AND_CALCULATE_EXCEPTION"
        reportPayInfo.setKContext(
            mutableMapOf(
                "forceOperate" to forceOperate,
                "availableCoupon" to req.availableCoupon,
                "orderCalculateParam" to req.calReq.orderCalculateParam.order
            )
        )
        // A KMPApiException reports its own code and message. Any other throwable reports -1 and
        // its message passed through safe().
        reportPayInfo.result = if (ex is KMPApiException) ex.errorCode else -1
        reportPayInfo.errMsg = if (ex is KMPApiException) ex.errorMsg else ex.message.safe()
        reportPayInfo.desc = "核销优惠券并计算流程异常"
    }

}
