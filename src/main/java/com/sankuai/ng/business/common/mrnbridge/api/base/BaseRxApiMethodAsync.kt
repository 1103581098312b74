/*
 * Runs an asynchronous bridge method whose work is an RxJava Single and reports the outcome to a
 * callback. handle(params, callback) subscribes to the Single from the handler's handle(params)
 * and keeps each subscription in disposables under the callback's callbackId. Success and error
 * remove that entry before reporting. onCancel disposes the entry, which reports code 101 through
 * doOnDispose. The companion builds instances that delegate handle(params) to a handler, with
 * adapters chosen from P and R.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base

import com.sankuai.ng.business.common.mrnbridge.api.ApiException
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter
import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlinx.serialization.Serializable

/**
 * @description 基础API异步RxJava Single接口实现
 */
abstract class BaseRxApiMethodAsync<P, R> constructor(
    name: String,
    scope: String,
    paramsAdapter: ParamsAdapter<P>,
    resultAdapter: ResultAdapter<in R>
) : BaseApiMethodAsync<P, R>(name, scope, paramsAdapter, resultAdapter),
    BaseRxApiMethodAsyncHandler<P, R> {

    /**
     * Holds the live subscription for each in-flight call, keyed by callbackId; a repeated
     * callbackId replaces the earlier entry.
     */
    private val disposables = HashMap<String, Disposable>()

    override fun handle(params: P, callback: Callback<R>) {
        // doOnDispose fires only when the subscription is disposed (through onCancel), so the
        // callback gets 101 instead of a result.
        handle(params).doOnDispose {
            Logger.i(getMethodName(), "方法调用已被取消，callbackId: ${callback.callbackId}")
            callback.onError(101, "用户操作取消")
        }.subscribe(object : SingleObserver<R> {
            override fun onSubscribe(d: Disposable) {
                // onSubscribe runs before any result, so the Disposable is stored before onCancel
                // could look for it.
                disposables[callback.callbackId] = d
            }

            override fun onSuccess(t: R & Any) {
                disposables.remove(callback.callbackId)
                callback.onSuccess(t)
            }

            override fun onError(e: Throwable) {
                disposables.remove(callback.callbackId)
                // An ApiException passes its own code and message on (a null message becomes "");
                // any other Throwable is reported as 500.
                if (e is ApiException) {
                    callback.onError(e.code, e.message ?: "")
                } else {
                    callback.onError(500, "方法执行发生异常")
                }
            }
        })
    }

    override fun onCancel(callbackId: String) {
        val disposable = disposables[callbackId]
        if (disposable != null) {
            disposable.dispose()
            disposables.remove(callbackId)
        } else {
            Logger.w(getMethodName(), "取消失败，未找到callbackId: $callbackId")
        }
    }

    @Serializable
    companion object {
        /**
         * Lets callers write BaseRxApiMethodAsync<P, R>(name, scope) { ... }; reified P and R pick
         * default adapters.
         */
        @JvmStatic
        inline operator fun <reified P, reified R> invoke(
            name: String,
            scope: String,
            handler: BaseRxApiMethodAsyncHandler<P, R>
        ): BaseRxApiMethodAsync<P, R> = newInstance(
            name,
            scope,
            defaultParamsAdapter<P>(),
            defaultResultAdapter<R>(),
            handler
        )

        @JvmStatic
        inline fun <reified P, reified R> newInstance(
            name: String,
            scope: String,
            handler: BaseRxApiMethodAsyncHandler<P, R>
        ): BaseRxApiMethodAsync<P, R> = newInstance(
            name,
            scope,
            defaultParamsAdapter<P>(),
            defaultResultAdapter<R>(),
            handler
        )

        /**
         * Builds an anonymous subclass whose handle(params) comes from handler, so the inherited
         * handle(params, callback) wraps it.
         */
        @JvmStatic
        fun <P, R> newInstance(
            methodName: String,
            moduleName: String,
            paramsAdapter: ParamsAdapter<P>,
            resultAdapter: ResultAdapter<in R>,
            handler: BaseRxApiMethodAsyncHandler<P, R>
        ): BaseRxApiMethodAsync<P, R> = object : BaseRxApiMethodAsync<P, R>(
            methodName,
            moduleName,
            paramsAdapter,
            resultAdapter
        ),
            BaseRxApiMethodAsyncHandler<P, R> by handler {
        }
    }
}
