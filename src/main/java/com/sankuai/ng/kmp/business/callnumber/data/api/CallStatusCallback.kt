package com.sankuai.ng.kmp.business.callnumber.data.api

/**
 * Single-method result listener; what each code means is set by the caller.
 */
interface CallStatusCallback {
    /**
     * 回调接口，用于返回操作结果
     *
     * @param code 结果码
     * @param text 返回内容
     */
    fun notifyResult(code: Int, text: String)
}
