/*
 * Holds the two dispatchers the helpers use: main through MainDispatcher and I/O through
 * Dispatchers.IO.
 */
package com.sankuai.ng.kmp.common.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    val mainDispatcher: CoroutineDispatcher = MainDispatcher
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
