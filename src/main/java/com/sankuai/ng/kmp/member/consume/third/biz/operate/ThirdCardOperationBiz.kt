/*
 * Carries out card login and logout by launching one coroutine per call in the host scope and
 * collecting the flow from a VipSessionService. The emitted response, or the caught exception,
 * goes to the callback through ThirdMemberResultHandler. Login also reports its start, success and
 * failure to ThirdMemberMonitor, while logout reports nothing. Both methods return at once, and
 * results arrive later through the callback.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.operate

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCoroutineHost
import com.sankuai.ng.kmp.member.consume.third.data.to.req.VipLogoutReq
import com.sankuai.ng.kmp.member.consume.third.model.VipSessionService
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdMemberResultHandler
import com.sankuai.sjst.rms.ls.order.to.ThirdVipLogoutResp
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq
import kotlinx.coroutines.flow.catch

class ThirdCardOperationBiz : ThirdMemberCoroutineHost(), ThirdCardOperation {
    private val tag = "ThirdCardOperationBiz"

    /**
     * One session service per instance, shared by login and logout.
     */
    private val cardModel: VipSessionService = VipSessionService()

    override fun loginCard(req: VipLoginReq, cb: ThirdMemberCallback<Int>) {
        launch {
            Logger.i(tag, "[loginCard] req: $req")
            ThirdMemberMonitor.reportVipLoginStart(req)

            // catch sits before collect, so it handles only upstream flow errors, not exceptions
            // thrown inside the collect block.
            cardModel.vipLogin(req)
                .catch { ex ->
                    ThirdMemberMonitor.reportVipLoginException(req, ex)
                    ThirdMemberResultHandler.handleError(cb, ex)
                }
                .collect { resp ->
                    ThirdMemberMonitor.reportVipLoginSuccess(req, resp)
                    // Runs once per emitted item, so a flow that emits more than once fires the
                    // callback more than once.
                    ThirdMemberResultHandler.handleSuccess(cb, resp)
                }
        }
    }

    override fun logoutCard(req: VipLogoutReq, cb: ThirdMemberCallback<ThirdVipLogoutResp>) {
        launch {
            Logger.i(tag, "[logoutCard] req: $req")
            cardModel.vipLogout(req).catch { ex ->
                ThirdMemberResultHandler.handleError(cb, ex)
            }.collect({
                ThirdMemberResultHandler.handleSuccess(cb, it)
            })
        }
    }
}
