/*
 * Every group_coupon and base callback extends this, receiving either a plain message string or a
 * KMPApiException.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon

import com.sankuai.ng.kmp.common.net.KMPApiException

interface GroupCouponCallback {
    fun onMessage(message: String)

    fun onApiError(error: KMPApiException)
}
