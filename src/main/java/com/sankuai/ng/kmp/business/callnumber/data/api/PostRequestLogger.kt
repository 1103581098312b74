/*
 * Follows the same pattern as GetRequestLogger, but for POST. accept forwards the Disposable to
 * logRequestStart, which logs a POST start line only if params, which can be any body object, is
 * non-null.
 */
package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.kmp.common.logger.Logger

import io.reactivex.functions.Consumer

class PostRequestLogger<T>(private val params: Any?) : Consumer<io.reactivex.disposables.Disposable> {
    override fun accept(disposable: io.reactivex.disposables.Disposable) {
        logRequestStart(disposable)
    }

    fun logRequestStart(disposable: io.reactivex.disposables.Disposable) {
        if (params != null) {
            Logger.i("KMPNet_SyncNetService", "KMP-POST-开始网络请求")
        }
    }
}
