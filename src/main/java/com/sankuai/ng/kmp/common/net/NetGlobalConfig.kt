/*
 * Process-wide mutable network settings. uiScheduler is lateinit, so reading it before it is
 * assigned throws.
 */
package com.sankuai.ng.kmp.common.net

import com.sankuai.ng.kmp.common.net.proxy.Logger2
import com.sankuai.ng.kmp.common.net.proxy.RequestClient
import io.reactivex.Scheduler

object NetGlobalConfig {
    var interceptor: RequestClient? = null

    lateinit var uiScheduler: Scheduler

    var listener: Logger2? = null
}
