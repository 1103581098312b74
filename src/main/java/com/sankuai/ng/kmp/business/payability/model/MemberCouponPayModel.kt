/*
 * Delegates member-coupon payment to a MemberCouponPayRepository it owns and returns that
 * repository's Int result as is.
 */
package com.sankuai.ng.kmp.business.payability.model

import com.sankuai.ng.kmp.business.payability.repository.MemberCouponPayRepository
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq

/**
 * 会员券支付模型
 *
 * 对 [MemberCouponPayRepository] 的单模型包装层。
 *
 * @see MemberCouponPayRepository
 */
internal class MemberCouponPayModel {
    private val repository = MemberCouponPayRepository()

    /**
     * 会员券支付
     */
    suspend fun payMemberCoupon(req: MemberCouponPayReq?): Int {
        // A null req is forwarded without any check.
        return repository.payMemberCoupon(req)
    }
}
