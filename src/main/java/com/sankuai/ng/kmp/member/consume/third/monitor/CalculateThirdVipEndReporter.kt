/*
 * Fills a CommonBusinessInfo monitoring record for a successful cloud calculation of a third-party
 * member. When invoked as a function, it sets the end action, attaches the request and the
 * response it was built with as context, and sets a fixed description.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberCalculateTO
import com.sankuai.ng.kmp.member.consume.third.data.to.req.ThirdVipMemberCalculateReq

internal class CalculateThirdVipEndReporter(
    private val req: ThirdVipMemberCalculateReq,
    private val resp: ThirdVipMemberCalculateTO
) : (CommonBusinessInfo) -> Unit {
    override fun invoke(reportCommonInfo: CommonBusinessInfo) {
        reportCommonInfo.action = "ACTION_CALCULATE_THIRD_VIP_END"

        // The request uses the same key as in CalculateThirdVipStartReporter, so the start and end
        // records both carry it under vipCalculateReq.
        reportCommonInfo.setKContext(
            mutableMapOf(
                "vipCalculateReq" to req,
                "vipCalculateResp" to resp,
            )
        )
        reportCommonInfo.desc = "云端计算第三方会员可用优惠券和积分抵扣情况成功"
    }
}
