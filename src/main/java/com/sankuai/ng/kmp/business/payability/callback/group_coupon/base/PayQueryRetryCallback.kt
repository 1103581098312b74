/*
 * Mirrors PayQueryCallback for the retry contract with one non-null PayQueryResp hook. Both share
 * the same PayabilityCallback type arguments, so one class may implement both.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon.base

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRetryRequestCallback
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

interface PayQueryRetryCallback : GroupCouponCallback, PayQueryRetryRequestCallback {
    fun onRetryQueryResponse(response: PayQueryResp)
}
