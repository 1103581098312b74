package com.sankuai.ng.kmp.common.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 委托调度器
 * 将任务转交给另一个调度器执行
 */
@Deprecated(message = "Use CoroutineDispatchers instead")
public object DelegatingDispatcher : CoroutineDispatcher() {

    /**
     * 调度任务执行
     * 将任务委托给 Dispatchers.Default 返回的调度器执行
     *
     * @param context 协程上下文
     * @param block 要执行的任务
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Every dispatch is forwarded unchanged, with the same context and block; this object
        // never runs a block itself.
        Dispatchers.Default.dispatch(context, block)
    }
}
