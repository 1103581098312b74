/*
 * Reports the result of a request to an ApiCallback. A successful ApiResponse triggers onFinish,
 * while a failed response or a stream error triggers onError. The subscription is registered with
 * the service so it can be disposed.
 */
package com.sankuai.ng.kmp.common.net

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class NetCheckObserver(private val callback: ApiCallback, private val service: CallbackNetService) : Observer<Any> {
    override fun onNext(data: Any) {
        // Every emitted item is cast to ApiResponse, so an item of any other type throws here.
        handleResponse(data as ApiResponse<Any>)
    }

    fun handleResponse(t: ApiResponse<Any>) {
        if (t.isSuccessful) {
            Logger.i("ngNetCheck", t.toString())
            callback.onFinish()
        } else {
            callback.onError(t.errorCode, t.getErrorMsg(""))
        }
    }

    override fun onError(e: Throwable) {
        callback.onError(-1, "系统异常")
    }

    override fun onComplete() {
        Logger.i("ngNetCheck", "onComplete")
    }

    override fun onSubscribe(d: Disposable) {
        service.addDisposable(d)
    }
}
