/*
 * Adapts four lambdas to CouponInfoCallback for the group coupon lookup path. Group coupon
 * results, base errors, request errors and verify exceptions are each forwarded unchanged to their
 * own lambda. Promotion coupon results and message callbacks are dropped, so a caller that needs
 * them must use another CouponInfoCallback such as ParamsCouponInfoCallback.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.bean.PromotionsCouponInfo
import com.sankuai.ng.kmp.groupcoupon.callback.CouponInfoCallback
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException

/**
 * 团购券信息回调适配器
 * 用于将闭包回调转换为 CouponInfoCallback 接口
 *
 * @param groupCouponBlock 团购券加载成功回调闭包
 * @param baseErrorBlock 基础错误回调闭包
 * @param requestErrorBlock 请求错误回调闭包
 * @param verifyExceptionBlock 校验异常回调闭包
 */
internal class CouponInfoCallbackAdapter(
    private val groupCouponBlock: (GroupCouponInfo) -> Unit,
    private val baseErrorBlock: (code: Int, msg: String) -> Unit,
    private val requestErrorBlock: (code: Int, msg: String) -> Unit,
    private val verifyExceptionBlock: (CouponVerifyException) -> Unit
) : CouponInfoCallback {

    /**
     * 基础错误
     */
    override fun onBaseError(code: Int, msg: String) {
        // Base errors and request errors go to separate lambdas, so the caller can tell them apart
        // even though both carry only a code and a message.
        baseErrorBlock(code, msg)
    }

    /**
     * 团购券加载成功
     */
    override fun onGroupCouponLoaded(groupCouponInfo: GroupCouponInfo) {
        groupCouponBlock(groupCouponInfo)
    }

    /**
     * 促销券加载成功
     */
    override fun onPromotionsCouponLoaded(promotionsCouponInfo: PromotionsCouponInfo) {
        // 本适配器不处理促销券
    }

    /**
     * 网络请求错误
     */
    override fun onRequestError(code: Int, msg: String) {
        requestErrorBlock(code, msg)
    }

    /**
     * 校验异常
     */
    override fun onVerifyException(exception: CouponVerifyException) {
        verifyExceptionBlock(exception)
    }

    /**
     * 消息回调
     */
    override fun onMessage(promotionCouponVO: String) {
        // 本适配器不处理消息回调
    }
}
