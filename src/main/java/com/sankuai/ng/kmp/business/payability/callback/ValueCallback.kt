/*
 * Delivers either a value of type T or a KMPApiException, each through its own method.
 */
package com.sankuai.ng.kmp.business.payability.callback

import com.sankuai.ng.kmp.common.net.KMPApiException

interface ValueCallback<T> {
    fun onResult(value: T)

    fun onError(error: KMPApiException)
}
