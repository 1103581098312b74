/*
 * Wraps an AdviceCallback as a function value, passing each AdviceResponse straight to
 * onAdviceResult.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.kmp.groupcoupon.bean.AdviceResponse
import com.sankuai.ng.kmp.groupcoupon.callback.AdviceCallback

internal class AdviceResultHandler(private val callback: AdviceCallback) :
    (AdviceResponse) -> Unit {
    override fun invoke(it: AdviceResponse) {
        callback.onAdviceResult(it)
    }
}
