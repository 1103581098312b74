/*
 * Observes a network call for a CallbackNetService and reports to a ResultCallback: data on
 * success, and errors as either typed network errors or plain code-and-message errors.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.rx.ApiSingleObserver
import com.sankuai.ng.commonutils.GsonUtils
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.CallbackNetService
import com.sankuai.ng.kmp.common.net.ErrorTypeCallback
import com.sankuai.ng.kmp.common.net.ResultCallback
import io.reactivex.disposables.Disposable

/**
 * 通用的结果观察者，数据经Gson转换后回调
 */
class JsonResultObserver constructor(
    private val service: CallbackNetService,
    private val callback: ResultCallback<Any>
) : ApiSingleObserver<Any>() {
    override fun onNext(t: Any) {
        Logger.i(this.service.serviceName, "data->" + t)
        // Round-trips t through Gson JSON text into an untyped value, so the callback receives a
        // JSON-shaped structure.
        val result = GsonUtils.fromJson(GsonUtils.toJson(t), Any::class.java)
        this.callback.onSuccess(result)
    }

    override fun onApiError(ex: ApiException?) {
        Logger.e(this.service.serviceName, "ApiException->" + ex)
        if (ex != null) {
            // The typed path needs both an ErrorTypeCallback and a network error found on the
            // exception or its cause; otherwise onError gets the exception's own code and message.
            if (this.callback is ErrorTypeCallback
                && (this.service.isNetworkError(ex)
                        || this.service.isNetworkError(ex.cause)))
            {
                this.callback.onErrorType(ex.errorCode, ex.errorType.errorMsg)
            } else {
                this.callback.onError(ex.errorCode, ex.errorMsg)
            }
        } else {
            // A null exception still reaches the callback, with code -1.
            this.callback.onError(-1, "未知异常")
        }
    }

    override fun onSubscribe(d: Disposable) {
        this.service.addDisposable(d)
    }
}
