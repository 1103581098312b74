/*
 * Records a successful coupon cancellation on a KtMemberPayInfo record. When invoked as a
 * function, it stores the coupon lists of the request and the response as text and copies the
 * order business type. It then files each non-null response coupon into the refunding,
 * refund-failed or cancelled list according to its status.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackResp
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kBase
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kBusinessType
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kCouponList
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kOrder
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kStatus

internal class CancelCouponSuccessReporter(
    private val cancelReq: ThirdVipPayBackReq,
    private val cancelResp: ThirdVipPayBackResp
) : (KtMemberPayInfo) -> Unit {
    override fun invoke(reportPayInfo: KtMemberPayInfo) {

        reportPayInfo.action = "ACTION_CANCEL_COUPON_SUCCESS"
        // String interpolation stores a text snapshot instead of the list objects, and a null
        // coupon list shows up as the text null.
        reportPayInfo.setKContext(
            mutableMapOf(
                "req" to "${cancelReq.kCouponList}",
                "resp" to "${cancelResp.kCouponList}"
            )
        )
        // The order, its base and its business type may each be null, and the result passes
        // through safe before it is stored.
        reportPayInfo.kOrderType = safe(cancelResp.kOrder?.kBase?.kBusinessType)

        // Null entries and a null list are both dropped, so a missing or empty response list adds
        // nothing to any of the three lists.
        val couponList = cancelResp.kCouponList?.filterNotNull().orEmpty()
        couponList.forEach { couponTo ->
            when (couponTo.kStatus) {
                OrderDiscountStatusEnum.REFUNDING.status -> {
                    //退款中
                    reportPayInfo.kReFundingList.add(0, couponTo.toPayInfoDetail())
                }

                OrderDiscountStatusEnum.PLACE_INVALID.status -> {
                    //退款失败
                    reportPayInfo.kRefundFailList.add(0, couponTo.toPayInfoDetail())
                }

                OrderDiscountStatusEnum.PLACE.status -> {
                    //退款成功
                    reportPayInfo.kCancelList.add(0, couponTo.toPayInfoDetail())
                }
            }
        }


        reportPayInfo.desc = "撤销优惠券成功"

    }
}
