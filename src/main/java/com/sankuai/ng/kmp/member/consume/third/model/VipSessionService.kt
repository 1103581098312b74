/*
 * Wraps member login and logout gateway calls as Flows through FlowFactory. Login yields an Int,
 * while logout yields the gateway's logout response.
 */
package com.sankuai.ng.kmp.member.consume.third.model

import com.sankuai.ng.kmp.member.consume.third.data.to.req.VipLogoutReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipLogoutResp
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq
import com.sankuai.ng.kmp.common.flow.FlowFactory
import kotlinx.coroutines.flow.Flow
import unnamed.ThirdVipSyncService

/**
 * 会员会话服务
 *
 * 功能：
 * - vipLogin: 会员登录
 * - vipLogout: 会员登出
 */
class VipSessionService {

    /**
     * A new gateway is created per VipSessionService instance, and both login and logout use that
     * same one.
     */
    private val gateway: ThirdVipSyncService = ThirdVipSyncService()

    /**
     * 会员登录
     *
     * @param req 登录请求参数
     */
    fun vipLogin(req: VipLoginReq): Flow<Int> =
        FlowFactory.flowFromCall(gateway::login, req)

    /**
     * 会员登出
     *
     * @param req 登出请求参数
     */
    fun vipLogout(req: VipLogoutReq): Flow<ThirdVipLogoutResp> =
        FlowFactory.flowFromCall(gateway::logout, req)
}
