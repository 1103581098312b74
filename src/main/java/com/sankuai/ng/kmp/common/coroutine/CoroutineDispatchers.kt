package com.sankuai.ng.kmp.common.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.bh

object CoroutineDispatchers {
    /**
     * MainDispatcher needs RxSchedulers.uiScheduler to be assigned before the first dispatch.
     */
    val mainDispatcher: CoroutineDispatcher = MainDispatcher
    val ioDispatcher: CoroutineDispatcher = bh.a()
}
