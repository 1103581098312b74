/*
 * Callback contract that signals completion, or failure with a numeric code and a message.
 */
package com.sankuai.ng.kmp.common.net

interface ApiCallback {

    fun onFinish()

    fun onError(
        code: Int,
        message: String,
    )
}
