/*
 * Marks the start of the cancel-coupon-and-calculate flow on a KtMemberPayInfo record. Invoking it
 * sets the start action, stores the whole ThirdVipPayBackReq under req, and sets a fixed
 * description.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq

internal class CancelCouponCalculateStartReporter(
    private val req: ThirdVipPayBackReq
) : (KtMemberPayInfo) -> Unit {
    override fun invoke(reportPayInfo: KtMemberPayInfo) {

        reportPayInfo.action = "ACTION_CANCEL_COUPON_AND_CALCULATE_START"
        // Here the request object itself is stored, while CancelCouponSuccessReporter stores only
        // its coupon list as text.
        reportPayInfo.setKContext(mutableMapOf("req" to req))
        reportPayInfo.desc = "开始撤销优惠券并计算流程"

    }
}
