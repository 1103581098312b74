package com.sankuai.ng.kmp.business.payability.callback

import io.reactivex.ah

interface SingleValidatorCallback {
    /**
     * Nullable, so callers must handle the value being absent.
     */
    val single: ah?

    fun isValid(chargeMode: String): Boolean
}
