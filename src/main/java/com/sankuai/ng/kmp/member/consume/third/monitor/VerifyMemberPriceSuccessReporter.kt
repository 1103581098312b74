/*
 * Records a successful member price verification on a KtMemberPayInfo record from the
 * VipDiscountResp. When invoked as a function, it reads the placed order and the order from the
 * response, stores the placed order and the order's discounts as context, and sets a fixed
 * description.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscounts
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kOrder
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kPlaceOrder

internal class VerifyMemberPriceSuccessReporter(
    private val resp: VipDiscountResp
) : (KtMemberPayInfo) -> Unit {
    override fun invoke(reportPayInfo: KtMemberPayInfo) {

        val placeOrder = resp.kPlaceOrder
        val order = resp.kOrder
        reportPayInfo.action = "ACTION_VERIFY_MEMBER_PRICE_SUCCESS"
        // The placed order may be null and is stored as it is. A missing order or discount list
        // yields an empty discounts entry, and null discounts are dropped.
        reportPayInfo.setKContext(
            mutableMapOf(
                "placeOrder" to placeOrder,
                "discounts" to order?.kDiscounts?.filterNotNull().orEmpty(),
            )
        )
        reportPayInfo.desc = "核销会员价成功"

    }
}
