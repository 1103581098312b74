package com.sankuai.ng.kmp.business.payability.callback.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.BatchCancelQueryCallback

interface GroupCouponSelectionCallback : BatchCancelQueryCallback {
    val count: Int

    /**
     * Nullable, unlike count and isEnabled.
     */
    val message: String?

    val isEnabled: Boolean

    fun onDismiss()
}
