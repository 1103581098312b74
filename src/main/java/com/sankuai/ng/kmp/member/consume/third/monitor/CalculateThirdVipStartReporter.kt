/*
 * Fills a CommonBusinessInfo record that marks the start of the third-party member calculation.
 * When invoked as a function, it sets the start action, puts only the request into context and
 * sets a fixed description.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.member.consume.third.data.to.req.ThirdVipMemberCalculateReq

internal class CalculateThirdVipStartReporter(
    private val req: ThirdVipMemberCalculateReq
): (CommonBusinessInfo) -> Unit {
    override fun invoke(reportCommonInfo: CommonBusinessInfo) {

        reportCommonInfo.action = "ACTION_CALCULATE_THIRD_VIP_START"

        // No response exists yet at this point, so the context holds the request alone.
        reportCommonInfo.setKContext(mutableMapOf("vipCalculateReq" to req,))
        reportCommonInfo.desc = "开始云端计算第三方会员可用优惠券和积分抵扣情况"
    }
}
