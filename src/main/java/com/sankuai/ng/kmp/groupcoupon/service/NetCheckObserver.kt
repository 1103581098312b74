/*
 * Observes an RxJava network check and turns its outcome into ApiCallback calls. A successful
 * ApiResponse triggers onFinish, while an unsuccessful response or a stream error triggers
 * onError. Each subscription is registered with the CallbackNetService so that the service can
 * dispose of it.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.ApiCallback
import com.sankuai.ng.kmp.common.net.CallbackNetService

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 网络检测观察者
 */
internal class NetCheckObserver(
    private val callback: ApiCallback,
    private val netService: CallbackNetService
) : Observer<Any> {
    
    override fun onNext(data: Any) {
        // Any emitted item is cast to ApiResponse. An item of another class throws
        // ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        handleResponse(data as ApiResponse<Any>)
    }
    
    fun handleResponse(t: ApiResponse<Any>) {
        if (t.isSuccessful()) {
            Logger.i("ngNetCheck", t.toString())
            callback.onFinish()
        } else {
            val errorCode = t.getErrorCode()
            val errorMsg = t.getErrorMsg("")
            callback.onError(errorCode, errorMsg)
        }
    }
    
    override fun onError(e: Throwable) {
        // Stream failures discard the Throwable and always report code -1 with a fixed message.
        callback.onError(-1, "系统异常")
    }
    
    override fun onComplete() {
        Logger.i("ngNetCheck", "onComplete")
    }
    
    override fun onSubscribe(d: Disposable) {
        netService.addDisposable(d)
    }
}
