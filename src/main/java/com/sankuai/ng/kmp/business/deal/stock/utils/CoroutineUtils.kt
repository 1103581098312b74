/*
 * Runs the given suspend block on Dispatchers.Default through withContext and suspends the caller
 * until the block's result comes back.
 */
package com.sankuai.ng.kmp.business.deal.stock.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 协程辅助工具
 */
suspend inline fun <R> runInCoroutineScope(crossinline block: suspend () -> R): R {
    return withContext(Dispatchers.Default) {
        block()
    }
}
