/*
 * A Consumer of Disposable, the shape that RxJava's doOnSubscribe takes. accept calls
 * logRequestStart, which writes a GET start line only when params is non-null, so a null map logs
 * nothing.
 */
package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.kmp.common.logger.Logger

import io.reactivex.functions.Consumer

internal class GetRequestLogger<T>(private val params: Map<String, Any?>?) : Consumer<io.reactivex.disposables.Disposable> {
    override fun accept(disposable: io.reactivex.disposables.Disposable) {
        logRequestStart(disposable)
    }

    fun logRequestStart(disposable: io.reactivex.disposables.Disposable) {
        if (params != null) {
            Logger.i("KMPNet_SyncNetService", "KMP-GET-开始网络请求")
        }
    }
}
