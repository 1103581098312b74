/*
 * Routes CouponInfoCallback events into the closures carried by a GetCouponInfoParams4IOS object,
 * covering the promotion coupon path that CouponInfoCallbackAdapter ignores. Promotion results,
 * messages, base errors, request errors and verify exceptions each go to one closure in params.
 * Group coupon results are dropped.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.kmp.groupcoupon.bean.GetCouponInfoParams4IOS
import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.bean.PromotionsCouponInfo
import com.sankuai.ng.kmp.groupcoupon.callback.CouponInfoCallback
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException

/**
 * 带参数的团购券信息回调
 * 将各回调转发给参数对象中的闭包
 */
internal class ParamsCouponInfoCallback(
    private val params: GetCouponInfoParams4IOS
) : CouponInfoCallback {
    
    override fun onGroupCouponLoaded(groupCouponInfo: GroupCouponInfo) {
        // 本回调只处理促销券查询结果
    }
    
    override fun onPromotionsCouponLoaded(promotionsCouponInfo: PromotionsCouponInfo) {
        params.successCallback(promotionsCouponInfo)
    }
    
    override fun onMessage(promotionCouponVO: String) {
        params.jumpToCouponVerificationForMRN(promotionCouponVO)
    }
    
    override fun onBaseError(code: Int, msg: String) {
        params.netErrorBlock(code, msg)
    }
    
    /**
     * Request errors go to degradeBlock and base errors go to netErrorBlock. The closure names
     * don't match the callback names, so keep this mapping when changing either side.
     */
    override fun onRequestError(code: Int, msg: String) {
        params.degradeBlock(code, msg)
    }
    
    override fun onVerifyException(exception: CouponVerifyException) {
        params.checkErrorCallback(exception)
    }
}
