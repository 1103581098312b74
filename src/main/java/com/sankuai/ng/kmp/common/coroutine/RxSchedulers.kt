package com.sankuai.ng.kmp.common.coroutine

import io.reactivex.Scheduler

/**
 * Both schedulers must be assigned during initialisation, before any coroutine is dispatched.
 */
object RxSchedulers {
    /**
     * 初始化使用
     */
    internal lateinit var uiScheduler: Scheduler
    @Deprecated(message = "使用自带Dispatchers.Default")
    internal lateinit var ioScheduler: Scheduler
}
