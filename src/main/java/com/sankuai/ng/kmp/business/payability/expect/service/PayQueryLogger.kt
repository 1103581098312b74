/*
 * Logs a fixed start-of-request info line when queryPayResult subscribes to its request Observable
 * through doOnSubscribe.
 */
package com.sankuai.ng.kmp.business.payability.expect.service

import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.apache.thrift.TBase

/**
 * 支付查询日志记录器
 */
internal class PayQueryLogger(
    private val thriftTemp: TBase<*, *>?,
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        logRequestStart(t)
    }
    
    fun logRequestStart(t: Disposable) {
        // Logging depends only on thriftTemp being non-null; the Disposable argument is never
        // read.
        thriftTemp?.let {
            Logger.i("KMPNet_SyncNetService", "KMP-POST-开始网络请求")
        }
    }
}
