package com.sankuai.ng.kmp.common.net

import com.sankuai.ng.kmp.common.utils.refWrapper

/**
 * Holds the callback in a RefWrapper and forwards calls to it while it is still held.
 */
@Deprecated("新MM是冻结无感的，不再需要用OC对象包装KMP对象来防止冻结")
fun <T> ResultCallback<T>.wrapCallback(): ResultCallback<T> {
    val cb: ResultCallback<T> = this
    // Both forwarding methods go through wrapper.data, so a call does nothing once data is null.
    val wrapper = this.refWrapper()
    return object : ResultCallback<T> {
        override fun onError(
            code: Int,
            msg: String,
        ) {
            wrapper.data?.onError(code, msg)
        }

        override fun onSuccess(t: T) {
            wrapper.data?.onSuccess(t)
        }
    }
}
