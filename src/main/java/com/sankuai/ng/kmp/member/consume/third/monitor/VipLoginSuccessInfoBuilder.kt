/*
 * Fills a CommonBusinessInfo record after member login succeeds. It puts the login request and the
 * caller-supplied order version into the context, together with the success action and a
 * description.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq

class VipLoginSuccessInfoBuilder(private val req: VipLoginReq, private val orderVersion: Int) :
    (CommonBusinessInfo) -> Unit {

    override fun invoke(reportCommonInfo: CommonBusinessInfo) {
        reportCommonInfo.action = "ACTION_VIP_LOGIN_SUCCESS"
        reportCommonInfo.setKContext(
            mutableMapOf(
                "req" to req,
                "orderVersion" to orderVersion
            )
        )
        reportCommonInfo.desc = "登录会员成功"
    }

}
