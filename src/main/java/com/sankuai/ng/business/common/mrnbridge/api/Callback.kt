/*
 * Gets an asynchronous result by callbackId, either a result string or an error code and message.
 */
package com.sankuai.ng.business.common.mrnbridge.api

interface Callback {
    val callbackId: String

    fun onSuccess(result: String)

    fun onError(code: Int, msg: String)
}
