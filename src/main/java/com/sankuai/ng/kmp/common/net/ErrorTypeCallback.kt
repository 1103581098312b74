/*
 * Result callback that also gets a separate notice for network-type failures.
 */
package com.sankuai.ng.kmp.common.net

interface ErrorTypeCallback<T> : ResultCallback<T> {
    fun onErrorType(
        errorCode: Int,
        errorMsg: String,
    )
}
