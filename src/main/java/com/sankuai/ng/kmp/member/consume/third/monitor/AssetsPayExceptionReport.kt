/*
 * Fills a member-pay monitoring record when the points and balance write-off flow fails. The class
 * is itself a (KtMemberPayInfo) -> Unit function, so a caller builds it with the request, force
 * flag and caught throwable and passes it wherever such a record filler is expected. Invoking it
 * stamps the action, a context map, a result code, an error message and a description onto the
 * record.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.base.setKContext
import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kPayList
class AssetsPayExceptionReport(private val req: ThirdVipPayReq, private val forceOperate: Boolean, private val ex : Throwable) : (KtMemberPayInfo) -> Unit{

    override fun invoke(payInfo: KtMemberPayInfo) {
        payInfo.action = "ACTION_PAY_ASSETS_EXCEPTION"
        payInfo.apply {
            // The context holds a list built from the request's pay list, or an empty list when
            // that is null, plus the force flag and the throwable itself.
            setKContext(
                    mutableMapOf(
                            "payList" to req.kPayList?.toList().orEmpty(),
                            "forceOperate" to forceOperate,
                            "exception" to ex
                    )
            )
        }
        // A KMPApiException supplies its own error code and message. Any other throwable gets
        // result -1 and its message passed through safe().
        payInfo.result = if(ex is KMPApiException) ex.errorCode else -1
        payInfo.errMsg = if(ex is KMPApiException) ex.errorMsg else ex.message.safe()
        payInfo.desc = "核销积分余额流程异常"
    }

}
