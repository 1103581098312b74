/*
 * Passes a batch-cancel error and its start time from a selection callback into the controller's
 * retry handling.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponSelectionCallback
import com.sankuai.ng.kmp.business.payability.callback.group_coupon.base.BatchCancelQueryCallback

internal fun BaseGroupCouponBizController.runRetryBatchCancelError(
    selectCallback: GroupCouponSelectionCallback,
    error: Exception,
    startTime: Long,
) {
    // Precondition: selectCallback must also implement BatchCancelQueryCallback, or this cast
    // throws ClassCastException.
    dealWithRetryBatchCancelError(selectCallback as BatchCancelQueryCallback, error, startTime)
}
