/*
 * Logs a request-start message when invoked, provided the constructor's request is non-null. With
 * a null request, neither accept nor logStart logs anything.
 */
package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 请求参数不为空时记录请求开始
 */
class CallNumberSyncStartConsumerCfn2<T : Any>(private val request: T?) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        logStart(t)
    }

    fun logStart(Disposable: Disposable) {
        request?.let {
            Logger.i("KMPNet_SyncNetService", "KMP-POST-开始网络请求")
        }
    }
}
