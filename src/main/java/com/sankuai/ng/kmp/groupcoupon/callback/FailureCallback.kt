package com.sankuai.ng.kmp.groupcoupon.callback

/**
 * 通用失败回调。
 *
 * @param onFailed 执行失败
 */
interface FailureCallback {
    /**
     * Generic failure path; PayCancelCallback inherits it alongside its more specific error
     * callbacks.
     */
    fun onFailed(code: Int, msg: String)
}
