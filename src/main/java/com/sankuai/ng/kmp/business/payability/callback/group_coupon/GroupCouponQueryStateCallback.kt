/*
 * Extends PayQueryCallback with page count and message updates, another PayQueryResp hook, an
 * error hook and loading/submitting flags.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.PayQueryCallback
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

interface GroupCouponQueryStateCallback : PayQueryCallback {
    fun onPage(totalCount: Int)

    fun onPageMessage(totalCount: Int, message: String)

    fun onQueryResult(response: PayQueryResp)

    /**
     * Separate from the inherited onApiError and onError, which also take a KMPApiException.
     */
    fun onQueryError(error: KMPApiException)

    fun onFlagsUpdated(isLoading: Boolean, isSubmitting: Boolean)
}
