/*
 * Fills a member-pay monitoring record at the start of the points and balance write-off. Invoking
 * it sets the action, a context made of the request's pay list and the force flag, and a
 * description. No result or error fields are touched.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kPayList
class AssetsPayStartReport(private val req: ThirdVipPayReq, private val forceOperate: Boolean): (KtMemberPayInfo) -> Unit {
    override fun invoke(payInfo: KtMemberPayInfo) {
        payInfo.action = "ACTION_PAY_ASSETS_START"
        payInfo.apply {
            // A null pay list on the request is logged as an empty list rather than null.
            setKContext(
                    mutableMapOf(
                            "payList" to req.kPayList?.toList().orEmpty(),
                            "forceOperate" to forceOperate
                    )
            )
        }
        payInfo.desc = "核销积分余额开始"
    }
}
