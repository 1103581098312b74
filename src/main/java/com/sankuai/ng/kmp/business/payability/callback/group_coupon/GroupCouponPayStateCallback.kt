/*
 * Extends PayCallback with state notifications: a loaded coupon, an error, two Boolean flags, a
 * list of strings, a numeric failure code with a message, and close and reset hooks.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayCallback
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2

interface GroupCouponPayStateCallback : PayCallback {
    fun onCouponLoaded(coupon: CouponPayRespV2)

    fun onPayStateError(error: KMPApiException)

    fun onFlagsChanged(isLoading: Boolean, isSubmitting: Boolean)

    fun onItemsLoaded(items: List<String>)

    fun onFailure(code: Int, message: String)

    fun onClose()

    fun onReset()

    /**
     * Accepts any Throwable, possibly null, rather than only a KMPApiException, and returns a
     * Boolean.
     */
    fun isRecoverable(error: Throwable?): Boolean
}
