/*
 * Declares the callbacks a payment flow reports through: cancellation, and a result string that
 * comes with optional lifecycle and toggle callbacks.
 */
package com.sankuai.ng.kmp.business.payability

import com.sankuai.ng.kmp.business.payability.callback.LifecycleCallback
import com.sankuai.ng.kmp.business.payability.callback.ToggleCallback

interface PayabilityResultHandler {

    /**
     * 取消回调
     */
    fun onCancel()

    /**
     * 支付结果回调
     */
    fun onResult(lifecycleCallback: LifecycleCallback?, res: String, toggleCallback: ToggleCallback?)
}
