/*
 * Runs a suspend block on the I/O dispatcher and resumes the caller on its own dispatcher with the
 * result. Exceptions thrown by the block propagate to the caller.
 */
package com.sankuai.ng.kmp.common.coroutine

import kotlinx.coroutines.withContext

/**
 * 切换到 [CoroutineDispatchers.ioDispatcher] 执行 block
 */
suspend inline fun <reified R> doInBackground(crossinline block: suspend () -> R): R {
    return withContext(CoroutineDispatchers.ioDispatcher) {
        block()
    }
}

/**
 * The one-, two- and three-argument overloads pass their arguments to the block unchanged.
 * crossinline forbids non-local returns from the block.
 */
suspend inline fun <P0, reified R> doInBackground(
    p0: P0,
    crossinline block: suspend (P0) -> R
): R {
    return withContext(CoroutineDispatchers.ioDispatcher) {
        block(p0)
    }
}

suspend inline fun <P0, P1, reified R> doInBackground(
    p0: P0,
    p1: P1,
    crossinline block: suspend (P0, P1) -> R
): R {
    return withContext(CoroutineDispatchers.ioDispatcher) {
        block(p0, p1)
    }
}

suspend inline fun <P0, P1, P2, reified R> doInBackground(
    p0: P0,
    p1: P1,
    p2: P2,
    crossinline block: suspend (P0, P1, P2) -> R
): R {
    return withContext(CoroutineDispatchers.ioDispatcher) {
        block(p0, p1, p2)
    }
}
