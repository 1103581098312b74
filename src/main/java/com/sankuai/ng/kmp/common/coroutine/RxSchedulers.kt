/*
 * Both schedulers are lateinit. Reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.sankuai.ng.kmp.common.coroutine

import io.reactivex.Scheduler

object RxSchedulers {
    /**
     * 初始化使用
     */
    lateinit var uiScheduler: Scheduler
    @Deprecated(message = "使用自带Dispatchers.Default")
    lateinit var ioScheduler: Scheduler
}
