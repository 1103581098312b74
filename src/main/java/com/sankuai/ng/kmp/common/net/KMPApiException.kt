package com.sankuai.ng.kmp.common.net

import com.sankuai.ng.common.network.exception.ErrorType

/**
 * 标准服务器响应错误信息
 * @property errorCode 错误码
 * @property errorMsg 错误信息
 * @property originalCause 原始异常
 * @property isHandle 是否业务已经处理,false = 未处理
 * @property errorType 异常类型
 * @property extra 额外信息
 */
data class KMPApiException(
    val errorCode: Int = -1,
    val errorMsg: String = "未知错误",
    val originalCause: Throwable? = null,
    val isHandle: Boolean? = false,
    val errorType: ErrorType? = ErrorType.BUSINESS,
    val extra: Map<String, Any>? = mapOf(),
) : Exception() {
    companion object {
        /**
         * Always returns one shared instance built from the defaults: code -1, "未知错误" and
         * ErrorType.BUSINESS.
         */
        val defaultException: KMPApiException
            get() = DEFAULT

        private val DEFAULT = KMPApiException()
    }
}
