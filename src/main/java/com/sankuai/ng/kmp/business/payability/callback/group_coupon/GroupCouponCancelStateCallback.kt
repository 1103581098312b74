/*
 * Extends CancelCallback with a label string and a read-only selected flag that implementers
 * supply.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.CancelCallback

interface GroupCouponCancelStateCallback : CancelCallback {
    fun getLabel(): String

    val isSelected: Boolean
}
