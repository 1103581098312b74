package com.sankuai.ng.kmp.groupcoupon.callback

/**
 * 请求服务端错误的回调。
 * @param onRequestError server 返回业务错误
 */
interface RequestErrorCallback {
    /**
     * Carries the server's business error code and message; client-side failures use onError.
     */
    fun onRequestError(code: Int, msg: String)
}
