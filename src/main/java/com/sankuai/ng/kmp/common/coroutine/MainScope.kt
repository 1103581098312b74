/*
 * Base scope whose coroutines run on MainDispatcher, under a SupervisorJob, with failures logged
 * by MainScopeExceptionHandler.
 */
package com.sankuai.ng.kmp.common.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

open class MainScope : CoroutineScope {

    private val dispatcher = CoroutineDispatchers.mainDispatcher

    private val job = SupervisorJob()

    private val exceptionHandler: CoroutineExceptionHandler = MainScopeExceptionHandler(CoroutineExceptionHandler.Key)

    /**
     * The context is rebuilt on each read, but it holds the same job each time. As a result, every
     * launch shares one supervisor, and a failing child leaves its siblings running.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineName("MainScope") + job + dispatcher + exceptionHandler

}
