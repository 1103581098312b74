/*
 * Fills a CommonBusinessInfo record when member login starts. It sets the start action, puts the
 * login request in the context and adds a description, but sets no result or error fields.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq

class VipLoginStartInfoBuilder(private val req: VipLoginReq) : (CommonBusinessInfo) -> Unit{

    override fun invoke(reportCommonInfo: CommonBusinessInfo) {
        reportCommonInfo.action = "ACTION_VIP_LOGIN_START"
        reportCommonInfo.setKContext(
            mutableMapOf(
                "req" to req
            )
        )
        reportCommonInfo.desc = "开始登录会员"
    }

}
