package com.sankuai.ng.kmp.business.payability.expect

import com.sankuai.ng.kmp.business.payability.PayabilityResultHandler
import com.sankuai.ng.kmp.business.payability.callback.LifecycleCallback
import com.sankuai.ng.kmp.business.payability.callback.SingleValidatorCallback
import com.sankuai.ng.kmp.business.payability.callback.ToggleCallback

/**
 * Skips the server check and answers with the validator's own verdict.
 */
class PermissionCheckNoop : PayPermissionMapper(), PayabilityResultHandler {

    override fun onResult(
        lifecycle: LifecycleCallback?,
        couponPay: String,
        callback: ToggleCallback?
    ) {
        // A null lifecycle, or one that is not a SingleValidatorCallback, returns without calling
        // the callback. Otherwise isValid(couponPay) is passed directly to onToggle.
        lifecycle ?: return
        val validator = lifecycle as? SingleValidatorCallback ?: return
        callback?.onToggle(validator.isValid(couponPay))
    }

    /**
     * 取消处理
     */
    override fun onCancel() {

    }

}
