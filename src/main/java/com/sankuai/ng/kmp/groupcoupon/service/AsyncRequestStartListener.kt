/*
 * An RxJava Consumer of Disposable meant to run when a subscription starts; accept simply
 * delegates to logRequestStart.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class AsyncRequestStartListener<T>(private val requestParams: Map<*, *>?) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        logRequestStart(t)
    }

    fun logRequestStart(disposable: Disposable?) {
        // A null params map suppresses the log, while an empty map still logs.
        if (requestParams != null) {
            Logger.i("KMPNet_SyncNetService", "KMP-GET-开始网络请求")
        }
    }
}
