package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

import com.sankuai.ng.kmp.common.net.ResultCallback
import com.sankuai.ng.kmp.common.utils.RefWrapper

// Forwards every call to this callback through a RefWrapper holding it
fun <T> ResultCallback<T>.wrap(): ResultCallback<T> {
    // Callbacks are reached only through ref. If getData() returns null, the result is dropped
    // silently.
    val ref = RefWrapper(this)
    return object : ResultCallback<T> {
        override fun onSuccess(data: T) {
            ref.data?.onSuccess(data)
        }

        override fun onError(code: Int, msg: String) {
            ref.data?.onError(code, msg)
        }
    }
}
