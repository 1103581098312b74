package com.sankuai.ng.kmp.groupcoupon.callback

/**
 * client 端异常错误回调。
 * @param onError client 端异常
 */
interface PayErrorCallback {
    /**
     * Client-side failures land here; server business errors go to onRequestError.
     */
    fun onError(code: Int, msg: String)
}
