/*
 * Extends BatchCancelQueryCallback with a count, an optional message, an enabled flag, a dismiss
 * hook and a way to write back the order version.
 */
package com.sankuai.ng.kmp.business.payability.callback.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.BatchCancelQueryCallback

interface GroupCouponSelectionCallback : BatchCancelQueryCallback {
    val count: Int

    val message: String?

    val isEnabled: Boolean

    fun onDismiss()

    /**
     * 批量撤销成功后回写订单最新版本号（即 count 对应的订单版本）。
     */
    fun updateOrderVersion(orderVersion: Int)
}
