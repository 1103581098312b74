/*
 * Receives either a typed success value or an integer error code with a message.
 */
package com.sankuai.ng.kmp.common.net

interface ResultCallback<T> {
    fun onError(code: Int, msg: String)

    fun onSuccess(t: T)
}
