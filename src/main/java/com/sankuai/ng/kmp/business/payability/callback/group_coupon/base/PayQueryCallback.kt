/*
 * Joins GroupCouponCallback with the pay-query request contract. It adds one hook taking a
 * non-null PayQueryResp, whereas the inherited hooks take PayQueryResp?.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon.base

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.common.PayQueryRequestCallback
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

interface PayQueryCallback : GroupCouponCallback, PayQueryRequestCallback {
    fun onQueryResponse(response: PayQueryResp)
}
