package com.sankuai.ng.kmp.business.payability.promotionCouponInterface

import com.sankuai.ng.kmp.business.payability.PayabilityCallbackListener
import com.sankuai.ng.kmp.business.payability.callback.promotionCoupon.PromotionCouponCallback
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq

/**
 * 优惠券回调监听接口
 *
 * 此接口继承自 [PayabilityCallbackListener]（基类），使用 `callback/promotionCoupon/PromotionCouponCallback` 回调。
 */
interface PromotionCouponService : PayabilityCallbackListener {
    /**
     * 会员券支付
     *
     * 结果通过回调 [PromotionCouponCallback] 返回。
     *
     * @param req 会员券支付请求参数，不能为空。参考 [MemberCouponPayReq]
     * @param callback 回调，可为 null
     */
    fun payMemberCoupon(
        req: MemberCouponPayReq,
        callback: PromotionCouponCallback?
    )
}
