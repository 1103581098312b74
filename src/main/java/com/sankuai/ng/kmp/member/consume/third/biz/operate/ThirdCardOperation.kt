package com.sankuai.ng.kmp.member.consume.third.biz.operate

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.data.to.req.VipLogoutReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipLogoutResp
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq

/**
 * Member card login and logout; neither returns a result, so callers get the outcome only through
 * cb.
 */
interface ThirdCardOperation {

    /**
     * 会员退出登录
     * @param req 退出登录请求参数
     * @param cb 操作结果回调
     */
    fun logoutCard(req: VipLogoutReq, cb: ThirdMemberCallback<ThirdVipLogoutResp>)

    /**
     * 会员登录
     * @param req 登录请求参数
     * @param cb 操作结果回调
     */
    fun loginCard(req: VipLoginReq, cb: ThirdMemberCallback<Int>)
}
