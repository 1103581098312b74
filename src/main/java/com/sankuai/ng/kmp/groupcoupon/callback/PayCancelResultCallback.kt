package com.sankuai.ng.kmp.groupcoupon.callback

import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp

/**
 * 支付取消结果回调。
 */
interface PayCancelResultCallback {

    /**
     * 支付已取消。
     */
    fun onPayCancelled(resp: CouponPayCancelResp)
}
