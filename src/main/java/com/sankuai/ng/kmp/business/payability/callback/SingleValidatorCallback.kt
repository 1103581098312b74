/*
 * Supplies an optional RxJava Scheduler and a Boolean check on a charge-mode string.
 */
package com.sankuai.ng.kmp.business.payability.callback

import io.reactivex.Scheduler

interface SingleValidatorCallback {
    val single: Scheduler?

    fun isValid(chargeMode: String): Boolean
}
