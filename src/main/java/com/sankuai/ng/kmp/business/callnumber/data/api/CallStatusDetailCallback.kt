package com.sankuai.ng.kmp.business.callnumber.data.api

/**
 * Like CallStatusCallback, but passes both success and failure text in one call.
 */
interface CallStatusDetailCallback {
    /**
     * 回调接口，用于返回详细操作结果
     *
     * @param code 结果码
     * @param successText 成功时返回内容
     * @param failText 失败时返回内容
     */
    fun notifyResultWithMessage(code: Int, successText: String, failText: String)
}
