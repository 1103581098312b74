/*
 * Fills a CommonBusinessInfo monitoring record when member login fails. It stores both the login
 * request and the throwable in the context map.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo
import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq

class VipLoginExceptionInfoBuilder(private val req: VipLoginReq, private val ex: Throwable) :
    (CommonBusinessInfo) -> Unit {

    override fun invoke(reportCommonInfo: CommonBusinessInfo) {
        reportCommonInfo.action = "ACTION_VIP_LOGIN_EXCEPTION"
        reportCommonInfo.setKContext(
            mutableMapOf(
                "req" to req,
                "exception" to ex
            )
        )
        // A KMPApiException supplies its own code and message. Every other throwable is reported
        // with -1 and its message passed through safe().
        reportCommonInfo.result = if (ex is KMPApiException) ex.errorCode else -1
        reportCommonInfo.errMsg = if (ex is KMPApiException) ex.errorMsg else ex.message.safe()
        reportCommonInfo.desc = "登录会员流程异常"
    }

}
