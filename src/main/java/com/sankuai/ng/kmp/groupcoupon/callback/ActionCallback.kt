package com.sankuai.ng.kmp.groupcoupon.callback

/**
 * 用于无特殊返回的动作执行结果回调。
 * @param onBaseError（继承自 [BaseErrorCallback]）参数校验失败
 * @param onSuccess 执行成功
 * @param onFailure 执行失败
 */
interface ActionCallback : BaseErrorCallback {
    /**
     * Reports completion only; this callback passes no result value.
     */
    fun onSuccess()
    /**
     * Failure of the action itself, separate from parameter check failures reported through
     * onBaseError.
     */
    fun onFailure(code: Int, msg: String)
}
