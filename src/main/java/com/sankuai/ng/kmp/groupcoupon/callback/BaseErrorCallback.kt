package com.sankuai.ng.kmp.groupcoupon.callback

/**
 * 参数校验失败或 entrance 状态校验失败的回调。
 */
interface BaseErrorCallback {
    /**
     * Shared by most callbacks here; covers parameter and entrance-state checks, not server
     * errors.
     */
    fun onBaseError(code: Int, msg: String)
}
