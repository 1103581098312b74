/*
 * Reports a request outcome together with the elapsed time. On error the request may be null, and
 * the error is always a KMPApiException.
 */
package com.sankuai.ng.kmp.business.payability.callback

import com.sankuai.ng.kmp.common.net.KMPApiException

interface ResultCallback<T, V> {
    fun onRequestSuccess(request: T, response: V, elapsedTime: Long)

    fun onRequestError(request: T?, error: KMPApiException, elapsedTime: Long)
}
