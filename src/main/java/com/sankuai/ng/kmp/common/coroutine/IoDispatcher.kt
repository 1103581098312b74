/*
 * Sends each block to RxSchedulers.ioScheduler, wrapping the scheduler afresh on every dispatch.
 * That scheduler must be assigned before first use.
 */
package com.sankuai.ng.kmp.common.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.asCoroutineDispatcher

@Deprecated(message = "使用自带Dispatchers.Default")
object IoDispatcher : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        RxSchedulers.ioScheduler.asCoroutineDispatcher().dispatch(context, block)
    }

}
