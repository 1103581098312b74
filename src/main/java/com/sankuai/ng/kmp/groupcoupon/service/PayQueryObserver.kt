/*
 * Receives a pay query result from an ApiSingleObserver stream and delivers it to a
 * ResultCallback<PayQueryResp>. onNext converts the untyped payload with a Gson round trip.
 * onApiError reports network errors through onErrorType when the callback supports it, and reports
 * other errors through onError. Each subscription is handed to CallbackNetService for disposal.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.rx.ApiSingleObserver
import com.sankuai.ng.commonutils.GsonUtils
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.CallbackNetService
import com.sankuai.ng.kmp.common.net.ErrorTypeCallback
import com.sankuai.ng.kmp.common.net.ResultCallback
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

import io.reactivex.disposables.Disposable

/**
 * 支付查询观察者
 */
internal class PayQueryObserver(
    private val netService: CallbackNetService,
    private val resultCallback: ResultCallback<PayQueryResp>
) : ApiSingleObserver<Any>() {
    
    override fun onNext(data: Any) {
        Logger.i(netService.serviceName, "data->$data")
        // Serializing and then parsing maps whatever structure was emitted, such as a map, onto
        // PayQueryResp fields. Gson ignores keys that do not match a field.
        val respObj = GsonUtils.fromJson(GsonUtils.toJson(data), PayQueryResp::class.java)
        resultCallback.onSuccess(respObj)
    }
    
    override fun onApiError(e: ApiException?) {
        Logger.e(netService.serviceName, "ApiException->$e")
        if (e != null) {
            // 网络类错误交给支持错误类型的回调处理
            if (resultCallback is ErrorTypeCallback &&
                (netService.isNetworkError(e) || netService.isNetworkError(e.cause))
            ) {
                // For a network error in the exception or its cause, the message comes from the
                // error type instead of the exception. The early return keeps onError from also
                // being called.
                val errorCode = e.getErrorCode()
                val errorMsg = e.getErrorType().getErrorMsg()
                resultCallback.onErrorType(errorCode, errorMsg)
                return
            }
            
            val errorCode = e.getErrorCode()
            val errorMsg = e.getErrorMsg()
            resultCallback.onError(errorCode, errorMsg)
        } else {
            resultCallback.onError(-1, "未知异常")
        }
    }
    
    override fun onSubscribe(d: Disposable) {
        netService.addDisposable(d)
    }
}
