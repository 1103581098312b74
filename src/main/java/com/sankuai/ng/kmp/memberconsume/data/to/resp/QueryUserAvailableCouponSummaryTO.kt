/*
 * Wraps a coupon-summary query result, keeping the status and the coupon list as nullable private
 * fields.
 */
package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO

data class QueryUserAvailableCouponSummaryTO(
    private val status: StatusTO?,
    private val couponSummaries: List<CouponSummaryTO>?
) {
    /**
     * Status is returned as is and may be null, so callers must check it before reading isSuccess.
     */
    fun status(): StatusTO? {
        return status
    }

    fun couponSummaries(): List<CouponSummaryTO> {
        // toList() hands out a new list, so callers cannot change the held one; a null list
        // becomes empty.
        return couponSummaries?.toList() ?: emptyList()
    }
}
