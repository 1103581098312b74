/*
 * Runs a member-coupon payment behind a permission check and reports the outcome through a
 * PromotionCouponCallback. payMemberCoupon hands the request to the inherited callback field,
 * which is set to PermissionCheckNoop at construction. When permission is granted, it launches a
 * coroutine that switches to the main dispatcher and calls doPay. doPay checks network
 * availability and then calls payFromApi, which calls MemberCouponPayModel. Every path ends in
 * dealWithPaySuccess or dealWithPayError, each of which calls onStart and then onResult or
 * onError. The two query methods and clearAll have empty bodies.
 */
package com.sankuai.ng.kmp.business.payability.biz.promotionCoupon

import com.sankuai.ng.kmp.business.payability.biz.BasePayAbilityBizController
import com.sankuai.ng.kmp.business.payability.callback.BooleanCallback
import com.sankuai.ng.kmp.business.payability.callback.ToggleCallback
import com.sankuai.ng.kmp.business.payability.callback.promotionCoupon.PromotionCouponCallback
import com.sankuai.ng.kmp.business.payability.expect.PermissionCheckNoop
import com.sankuai.ng.kmp.business.payability.model.MemberCouponPayModel
import com.sankuai.ng.kmp.business.payability.promotionCouponInterface.PromotionCouponService
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq
import kotlinx.coroutines.withContext

// 优惠券支付
open class PromotionCouponBizMobileController: BasePayAbilityBizController(), PromotionCouponService {

    companion object{
        const val LOG_TAG = "KMP_PAY_PromotionCouponBizMobileController_"
    }
    /**
     * A single model instance is reused for every payment made through this controller.
     */
    private val payModel = MemberCouponPayModel()

    /**
     * Assigned in init so the permission checker is already set before any call to
     * payMemberCoupon.
     */
    init {
        callback = PermissionCheckNoop()
    }

    override fun queryWithCallback(type: Int, callback: BooleanCallback) {

    }

    override fun queryWithResult(type: Int, block: (Boolean) -> Unit) {

    }

    override fun payMemberCoupon(req: MemberCouponPayReq, promotionCallback: PromotionCouponCallback?) {
        // If callback is null, the safe call never reaches onToggle, so no payment happens and
        // promotionCallback hears nothing.
        callback?.onResult(promotionCallback, "优惠券支付", object : ToggleCallback {
            override fun onToggle(hasPermission: Boolean) {
                // A denied permission is only logged, and promotionCallback gets no call at all.
                if(hasPermission){
                    Logger.i(LOG_TAG, "promotion coupon pay has permission")
                    launchInScope(block = {
                        withContext(CoroutineDispatchers.mainDispatcher) {
                            // onFinish runs before doPay, so the caller receives it ahead of
                            // onStart and the result.
                            promotionCallback?.onFinish()
                            doPay(req, promotionCallback)
                        }
                    })
                }
                else{
                    Logger.e(LOG_TAG, "promotion coupon pay not permission")
                }
            }
        })
    }

    suspend fun doPay(req: MemberCouponPayReq, callback: PromotionCouponCallback?){
        Logger.i(LOG_TAG, "promotion coupon pay real pay start")
        // startTime is taken once here and passed down to whichever handler ends the payment.
        val startTime = currentTimeMillis()

        //数据请求 网络是否可用
        if(!isAvailable()){
            // When the network is unavailable the API is never called, and the error path reports
            // networkErrorException instead.
            Logger.e(LOG_TAG, "promotion coupon real pay is not network")
            dealWithPayError(req, callback, networkErrorException(), startTime)
            return
        }

        Logger.i(LOG_TAG, "promotion coupon pay real pay from api")
        payFromApi(req, callback, startTime)
    }

    /**
     * 优惠券支付 API调用方式
     */
    private suspend fun payFromApi(req: MemberCouponPayReq, callback: PromotionCouponCallback?, startTime: Long) {
        // Any Exception from the model is caught, not only KMPApiException, and toApiException
        // converts it before it is reported.
        try {
            val resp = payModel.payMemberCoupon(req)
            withContext(CoroutineDispatchers.mainDispatcher) {
                dealWithPaySuccess(req, resp, callback, startTime)
            }
        }
        catch (e: Exception) {
            Logger.e(LOG_TAG, "promotion coupon pay from api is error：$e")
            withContext(CoroutineDispatchers.mainDispatcher) {
                dealWithPayError(req, callback, toApiException(e), startTime)
            }
        }
    }

    /**
     * resp is the Int returned by the model. The method is open so subclasses can change how
     * success is delivered.
     */
    open fun dealWithPaySuccess(req: MemberCouponPayReq, resp: Int, callback: PromotionCouponCallback?, startTime: Long) {
        Logger.i(LOG_TAG, "promotion coupon dealWithPay from api success:$resp")
        callback?.apply {
            onStart()
            onResult(resp)
        }
    }

    fun dealWithPayError(req: MemberCouponPayReq, callback: PromotionCouponCallback?, kmpApiException: KMPApiException, startTime: Long) {
        Logger.e(LOG_TAG, "promotion coupon dealWithPay from api is error:$kmpApiException")
        // With a null callback the error is only logged.
        callback?.apply {
            onStart()
            onError(kmpApiException)
        }
    }

    override fun clearAll() {
    }

}
