/*
 * Logs a GET start line for each accepted Disposable whenever params is non-null; an empty map
 * still logs.
 */
package com.sankuai.ng.kmp.common.net

import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class GetMapLogConsumer<T>(private val params: Map<String, Any?>?) : Consumer<T> {
    /**
     * A non-Disposable argument throws ClassCastException.
     */
    override fun accept(t: T) = logRequestStart(t as Disposable)

    /**
     * 日志打印前置
     * @param disposable RxJava Disposable
     */
    private fun logRequestStart(disposable: Disposable) {
        if (params != null) {
            Logger.i("KMPNet_SyncNetService", "KMP-GET-开始网络请求")
        }
    }
}
