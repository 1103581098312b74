package com.sankuai.ng.kmp.business.payability.biz.group_coupon

import com.sankuai.ng.kmp.business.payability.callback.ChangeCallback

/**
 * Always reports false to the callback, unlike NotifyChangedAction, which forwards a captured
 * flag.
 */
internal class NotifyUnchangedAction(
    private val callback: ChangeCallback,
) {
    suspend operator fun invoke() {
        callback.onChanged(false)
    }
}
