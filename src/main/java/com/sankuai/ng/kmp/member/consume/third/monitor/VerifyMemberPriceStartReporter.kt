/*
 * Marks the start of member price verification on a KtMemberPayInfo record. Invoking it sets the
 * start action, stores the request's discount list as context and sets a fixed description.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kDiscountList

internal class VerifyMemberPriceStartReporter(
    private val req: VipDiscountReq
) : (KtMemberPayInfo) -> Unit {
    override fun invoke(reportPayInfo: KtMemberPayInfo) {

        reportPayInfo.action = "ACTION_VERIFY_MEMBER_PRICE_START"
        // Only the discounts are kept, with null entries removed, and a null list becomes an empty
        // list.
        reportPayInfo.setKContext(
            mutableMapOf(
                "discounts" to req.kDiscountList?.filterNotNull().orEmpty(),
            )
        )
        reportPayInfo.desc = "开始核销会员价"

    }
}
