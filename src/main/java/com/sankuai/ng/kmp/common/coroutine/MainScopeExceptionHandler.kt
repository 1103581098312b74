/*
 * Logs an uncaught coroutine exception's full stack trace under the MainScope tag. It does not
 * rethrow, so the failure stops here.
 */
package com.sankuai.ng.kmp.common.coroutine

import com.sankuai.ng.kmp.common.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * MainScope passes CoroutineExceptionHandler.Key, so this element fills the handler slot of the
 * context.
 */
class MainScopeExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        Logger.e(
            "MainScope",
            "协程全局捕获异常：${exception.stackTraceToString()}"
        )
    }
}
