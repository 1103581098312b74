/*
 * Wraps a callback and a Boolean so that invoking it reports that value through onChanged.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.BooleanCallback

internal class NotifyChangedAction(
    private val callback: BooleanCallback,
    private val resp: Boolean,
) {
    suspend operator fun invoke() {
        callback.onChanged(resp)
    }
}
