/*
 * Invoking it always reports false through the callback's onChanged and carries no value of its
 * own.
 */
package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.BooleanCallback

internal class NotifyUnchangedAction(
    private val callback: BooleanCallback,
) {
    suspend operator fun invoke() {
        callback.onChanged(false)
    }
}
