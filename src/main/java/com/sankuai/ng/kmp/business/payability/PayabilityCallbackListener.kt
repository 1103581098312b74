/*
 * Declares a way to clear state and to query payability by type, with the result delivered through
 * a callback object or a lambda.
 */
package com.sankuai.ng.kmp.business.payability

import com.sankuai.ng.kmp.business.payability.callback.BooleanCallback

interface PayabilityCallbackListener {

    fun clearAll()

    fun queryWithCallback(type: Int, callback: BooleanCallback)

    fun queryWithResult(type: Int, callBack: (Boolean) -> Unit)
}
