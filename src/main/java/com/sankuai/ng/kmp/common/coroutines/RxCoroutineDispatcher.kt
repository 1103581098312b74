/*
 * Implements a coroutine dispatcher that runs each block at once on the calling thread and then
 * subscribes an empty Observable on the scheduler taken from NetGlobalConfig. Only that empty
 * event touches the scheduler; the block itself never moves there.
 */
package com.sankuai.ng.kmp.common.coroutines

import com.sankuai.ng.kmp.common.net.NetGlobalConfig
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Rx协程调度器
 * 在调用线程上直接执行任务，随后在Rx调度器上发起一次空订阅
 */
@Deprecated(message = "Use CoroutineDispatchers instead")
public object RxCoroutineDispatcher : CoroutineDispatcher() {

    /**
     * 调度任务执行
     * 先同步执行任务，再在Rx调度器上订阅一个空事件
     *
     * @param context 协程上下文
     * @param block 要执行的任务
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        val uiScheduler = NetGlobalConfig.uiScheduler
        // This is Kotlin's run scope function, not a scheduling call: inside it this is the
        // scheduler, and dispatch returns only after block.run() has finished.
        uiScheduler.run {
            block.run()
            Observable.just(Unit)
                .subscribeOn(this)
                .observeOn(this)
                .subscribe()
        }
    }
}
