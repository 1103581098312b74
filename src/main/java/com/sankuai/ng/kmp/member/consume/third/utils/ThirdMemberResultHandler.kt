/*
 * Sends results into a ThirdMemberCallback. Success data is logged and forwarded unchanged. Any
 * throwable is logged and delivered to onError as a ThirdMemberException. The object exposes both
 * extensions as plain functions that take the callback as their first argument.
 */
package com.sankuai.ng.kmp.member.consume.third.utils

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException

// 通用  处理成功回调
inline fun <T> ThirdMemberCallback<T>.handleSuccess(data: T, tag: String = "successProcess") {
    Logger.i(tag, "[successProcess] data: $data")
    onSuccess(data)
}

// 通用 处理错误回调
inline fun <T> ThirdMemberCallback<T>.handleError(t: Throwable, tag: String = "defaultErrorProcess") {
    Logger.e(tag, t)

    // An API exception is rebuilt with its code and message. An existing ThirdMemberException is
    // passed through as is. Anything else gets only a message, either its own or a fixed fallback,
    // and no code is set.
    if (t is KMPApiException) {
        val e = ThirdMemberException()
        e.code = t.errorCode
        e.errorMsg = t.errorMsg
        Logger.e(tag, "code = ${e.code} ,errorMsg = ${e.errorMsg}")
        onError(e)
    } else {
        if (t is ThirdMemberException) {
            onError(t)
        } else {
            val e = ThirdMemberException()
            e.errorMsg = t.message ?: "未知错误"
            Logger.e(tag, "errorMsg = ${e.errorMsg}")
            onError(e)
        }
    }

}

/**
 * Called-by-name form of the handlers above, as the member biz classes use it.
 */
object ThirdMemberResultHandler {
    fun <T> handleSuccess(callback: ThirdMemberCallback<T>, data: T, tag: String = "successProcess") = callback.handleSuccess(data, tag)

    fun <T> handleError(callback: ThirdMemberCallback<T>, t: Throwable, tag: String = "defaultErrorProcess") = callback.handleError(t, tag)
}
