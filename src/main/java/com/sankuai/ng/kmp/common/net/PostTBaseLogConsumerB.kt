/*
 * Logs a POST start line for each accepted Disposable only when the Thrift TBase is non-null,
 * without reading its fields.
 */
package com.sankuai.ng.kmp.common.net

import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.apache.thrift.TBase

class PostTBaseLogConsumerB<T>(private val base: TBase<*, *>?) : Consumer<T> {
    /**
     * Anything that is not a Disposable throws ClassCastException.
     */
    override fun accept(t: T) = logRequestStart(t as Disposable)

    /**
     * 日志打印前置
     * @param disposable RxJava Disposable
     */
    private fun logRequestStart(disposable: Disposable) {
        if (base != null) {
            Logger.i("KMPNet_SyncNetService", "KMP-POST-开始网络请求")
        }
    }
}
