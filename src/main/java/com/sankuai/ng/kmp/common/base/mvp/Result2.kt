/*
 * Sealed outcome type: Success carries a value, and Failure carries a code, a message and an
 * optional throwable.
 */
package com.sankuai.ng.kmp.common.base.mvp

/**
 * KMP MVP 层通用结果类型
 */
sealed class Result2<out T> {
    data class Success<out R>(val value: R) : Result2<R>()

    data class Failure(
        val code: Int = -1,
        val message: String = "未知异常",
        val throwable: Throwable?
    ) : Result2<Nothing>()
}
