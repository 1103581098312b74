/*
 * Adapts a typed asynchronous handler to the bridge's string-based async method. Incoming Args are
 * parsed into P by the ParamsAdapter and passed to handle. On success, the handler's R result is
 * turned into a string by the ResultAdapter before it reaches the bridge callback. A parse failure
 * is logged, reported as 400, and handle is never called. A conversion failure is logged and
 * reported as 500, while handler errors pass through unchanged. The companion wraps a
 * BaseApiMethodAsyncHandler, using either default adapters chosen from reified P and R or adapters
 * passed in explicitly.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync
import com.sankuai.ng.business.common.mrnbridge.api.Args
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter
import com.sankuai.ng.kmp.common.logger.Logger
import kotlinx.serialization.Serializable

abstract class BaseApiMethodAsync<P, R> internal constructor(
    private val name: String,
    private val scope: String,
    paramsAdapter: ParamsAdapter<P>,
    resultAdapter: ResultAdapter<R>,
) : ApiMethodAsync(), BaseApiMethodAsyncHandler<P, R> {

    private val paramsAdapter: ParamsAdapter<P> = paramsAdapter
    private val resultAdapter: ResultAdapter<R> = resultAdapter

    override fun getMethodName(): String = name

    override fun getMethodScope(): String = scope

    override fun execAsync(args: Args?, callback: com.sankuai.ng.business.common.mrnbridge.api.Callback) {
        val params: P

        // 转换请求参数
        try {
            // params is a val assigned only here, and the catch returns, so it is definitely
            // assigned when handle runs.
            params = paramsAdapter.parseParams(args)
        } catch (ex: Exception) {
            Logger.e(getMethodName(), ex)

            // A null exception message falls back to the fixed text, so onError always receives a
            // non-null message.
            callback.onError(400, ex.message ?: "参数错误")
            return
        }

        // The wrapper exposes the bridge callback's own callbackId, so the handler sees the same
        // id as the caller.
        handle(params, object : Callback<R> {
            override val callbackId: String
                get() = callback.callbackId

            override fun onSuccess(result: R) {

                val conversion: String

                // 转换返回参数并回传
                try {
                    // Conversion and delivery share one try, so an exception thrown by
                    // callback.onSuccess itself is also reported as 500 through onError.
                    conversion = resultAdapter.convertResult(result)
                    callback.onSuccess(conversion)
                } catch (ex: Exception) {
                    Logger.e(getMethodName(), ex)

                    callback.onError(500, ex.message ?: "方法执行发生异常")
                }
            }

            // Handler-reported errors are forwarded with their own code and message, without
            // logging.
            override fun onError(code: Int, msg: String) {
                callback.onError(code, msg)
            }
        })
    }

    interface Callback<R> {
        val callbackId: String
        fun onSuccess(result: R)
        fun onError(code: Int, msg: String)
    }

    @Serializable
    companion object {

        @JvmStatic
        inline operator fun <reified P, reified R> invoke(
            name: String,
            scope: String,
            handler: BaseApiMethodAsyncHandler<P, R>,
        ): BaseApiMethodAsync<P, R> {
            // The invoke operator lets callers write BaseApiMethodAsync<P, R>(name, scope,
            // handler). Reified P and R are handed on to defaultParamsAdapter and
            // defaultResultAdapter.
            return newInstance(name, scope, defaultParamsAdapter(), defaultResultAdapter(), handler)
        }

        @JvmStatic
        inline fun <reified P, reified R> newInstance(
            name: String,
            scope: String,
            handler: BaseApiMethodAsyncHandler<P, R>,
        ): BaseApiMethodAsync<P, R> {
            return newInstance(name, scope, defaultParamsAdapter(), defaultResultAdapter(), handler)
        }

        @JvmStatic
        fun <P, R> newInstance(
            name: String,
            scope: String,
            paramsAdapter: ParamsAdapter<P>,
            resultAdapter: ResultAdapter<R>,
            handler: BaseApiMethodAsyncHandler<P, R>,
        ): BaseApiMethodAsync<P, R> {
            // The anonymous subclass's handle simply delegates to the supplied handler.
            return object :
                BaseApiMethodAsync<P, R>(name, scope, paramsAdapter, resultAdapter) {
                override fun handle(params: P, callback: Callback<R>) {
                    handler.handle(params, callback)
                }
            }
        }
    }
}
