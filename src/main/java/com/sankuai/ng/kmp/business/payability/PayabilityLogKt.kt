/*
 * Logs a message by showing it to the user as a toast.
 */
package com.sankuai.ng.kmp.business.payability

import com.sankuai.ng.commonutils.ToastUtils

fun logMessage(message: String) {
    ToastUtils.show(message)
}
