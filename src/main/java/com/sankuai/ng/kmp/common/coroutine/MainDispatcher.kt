/*
 * Backs mainDispatcher by sending each block to RxSchedulers.uiScheduler. Dispatching before
 * uiScheduler is assigned throws UninitializedPropertyAccessException.
 */
package com.sankuai.ng.kmp.common.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.asCoroutineDispatcher

object MainDispatcher : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        RxSchedulers.uiScheduler.asCoroutineDispatcher().dispatch(context, block)
    }

}
