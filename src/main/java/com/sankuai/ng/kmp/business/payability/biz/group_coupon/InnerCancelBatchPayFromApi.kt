/*
 * Sends a batch coupon cancel straight through payModel, timing it from entry and reporting the
 * outcome with elapsed milliseconds to the optional selection callback; every failure inside the
 * request path is reported and then rethrown.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponSelectionCallback
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp

internal suspend fun BaseGroupCouponBizController.innerCancelBatchPayFromApi(
    cancelReq: CouponPayBatchCancelReq,
    selectCallback: GroupCouponSelectionCallback?,
): CouponPayBatchCancelResp {
    val startTime = currentTimeMillis()
    // The offline check sits before the try, so its network error is thrown without onRequestError
    // ever being called.
    if (!isAvailable()) {
        Logger.e("KMP_PAY_BaseGroupCouponBizController_", "group coupon inner cancel batch pay no network")
        throw networkErrorException()
    }

    try {
        Logger.i("KMP_PAY_BaseGroupCouponBizController_", "group coupon inner cancel batch pay from api")
        val resp = payModel.cancelBatchCoupon(cancelReq)
        selectCallback?.onRequestSuccess(cancelReq, resp, currentTimeMillis() - startTime)
        selectCallback?.updateOrderVersion(resp.orderVersion)
        Logger.i("KMP_PAY_BaseGroupCouponBizController_", "group coupon inner cancel batch pay from api is success:$resp")
        return resp
    } catch (e: Exception) {
        Logger.e("KMP_PAY_BaseGroupCouponBizController_", "group coupon inner cancel batch pay from api is error:$e")
        // Failures from the request or from either success callback land here; only the callback
        // gets the converted exception, while the caller receives the original one unchanged.
        selectCallback?.onRequestError(cancelReq, toApiException(e), currentTimeMillis() - startTime)
        throw e
    }
}
