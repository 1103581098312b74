/*
 * Adapts an RxJava API observer to a ResultCallback. It registers each subscription with the
 * service, logs every value or failure under the service name, and passes the outcome to the
 * callback.
 */
package com.sankuai.ng.kmp.common.net

import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.rx.ApiSingleObserver
import com.sankuai.ng.commonutils.GsonUtils
import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable

/**
 * RxJava订阅
 */
class NetCallbackObserverOne(private val service: CallbackNetService, private val callback: ResultCallback<Any>) :
    ApiSingleObserver<Any>() {
    override fun onNext(data: Any) {
        Logger.i(service.serviceName, "data->$data")
        val toJson = GsonUtils.toJson(data)
        callback.onSuccess(GsonUtils.fromJson(toJson, Any::class.java))
    }

    override fun onApiError(e: ApiException?) {
        Logger.e(service.serviceName, "ApiException->$e")
        e?.let {
            val paramCallback = callback
            // Network failures, judged on the exception or its cause, go to onErrorType only if
            // the callback implements ErrorTypeCallback. Any other error goes to onError, and a
            // null exception gives code -1.
            if (paramCallback is ErrorTypeCallback<*> &&
                (service.isNetworkError(it) || service.isNetworkError(it.cause))
            ) {
                paramCallback.onErrorType(it.errorCode, it.errorType.errorMsg)
            } else {
                callback.onError(it.errorCode, it.errorMsg)
            }
        } ?: callback.onError(-1, "未知异常")
    }

    override fun onSubscribe(d: Disposable) {
        service.addDisposable(d)
    }
}
