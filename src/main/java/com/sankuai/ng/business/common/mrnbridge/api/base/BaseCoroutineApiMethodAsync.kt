/*
 * Runs a suspend handler behind a callback-style async API method. handle launches a coroutine for
 * each call, keys its Job by callbackId in a map shared by every instance, and reports the result
 * or a mapped error code to the callback; onCancel cancels through that map. The companion
 * factories wrap any handler in an instance.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base

import com.sankuai.ng.business.common.mrnbridge.api.ApiException
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter
import com.sankuai.ng.kmp.common.logger.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/**
 * @brief 支持协程的异步接口基类
 */
public abstract class BaseCoroutineApiMethodAsync<P : Any, R : Any>(
    name: String,
    scope: String,
    paramsAdapter: ParamsAdapter<P>,
    resultAdapter: ResultAdapter<R>
) : BaseApiMethodAsync<P, R>(
    name, scope, paramsAdapter, resultAdapter
), BaseCoroutineApiMethodAsyncHandler<P, R> {
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    override fun handle(params: P, callback: Callback<R>) {
        // Starting lazily puts the Job in the map before its body runs, so the finally removal can
        // never come before the insertion and leave a stale entry.
        val job = coroutineScope.launch(start = CoroutineStart.LAZY) {
            try {
                @Suppress("UNNECESSARY_SAFE_CALL", "USELESS_ELVIS")
                callback.onSuccess(handle(params))
            } catch (apiException: ApiException) {
                // A null exception message is sent as an empty string.
                callback.onError(apiException.code, apiException.message ?: "")
            } catch (cancel: CancellationException) {
                // Cancellation from onCancel lands here and is reported as code 101.
                Logger.i(getMethodName(), "方法调用已被取消，callbackId: ${callback.callbackId}")
                callback.onError(101, "用户操作取消")
            } catch (e: Throwable) {
                // Any other failure becomes code 500 without its own message.
                callback.onError(500, "方法执行发生异常")
            } finally {
                // This runs on success, error and cancellation alike.
                jobs.remove(callback.callbackId)
            }
        }
        jobs[callback.callbackId] = job
        job.start()
    }

    override fun onCancel(callbackId: String) {
        val job = jobs[callbackId]
        if (job != null) {
            job.cancel()
            // a job cancelled before it starts never reaches its finally block
            jobs.remove(callbackId)
        } else {
            // Reached for an id that already finished or was never registered; only a warning is
            // logged.
            Logger.w(getMethodName(), "取消失败，未找到callbackId: $callbackId")
        }
    }


    @Serializable
    companion object {
        /**
         * A duplicate callbackId replaces the earlier Job, so onCancel then reaches only the newer
         * call.
         */
        private val jobs = ConcurrentHashMap<String, Job>()

        @JvmStatic
        inline fun <reified P : Any, reified R : Any> invoke(
            name: String,
            scope: String,
            handler: BaseCoroutineApiMethodAsyncHandler<P, R>
        ): BaseCoroutineApiMethodAsync<P, R> =
            newInstance(name, scope, paramsAdapter = defaultParamsAdapter(), defaultResultAdapter<R>(), handler)

        @JvmStatic
        inline fun <reified P : Any, reified R : Any> newInstance(
            name: String,
            scope: String,
            handler: BaseCoroutineApiMethodAsyncHandler<P, R>
        ): BaseCoroutineApiMethodAsync<P, R> =
            newInstance(name, scope, defaultParamsAdapter(), defaultResultAdapter<R>(), handler)

        /**
         * Class delegation forwards the suspend handle to handler, which the launched coroutine
         * calls.
         */
        @JvmStatic
        fun <P : Any, R : Any> newInstance(
            name: String,
            scope: String,
            paramsAdapter: ParamsAdapter<P>,
            resultAdapter: ResultAdapter<R>,
            handler: BaseCoroutineApiMethodAsyncHandler<P, R>
        ): BaseCoroutineApiMethodAsync<P, R> = object : BaseCoroutineApiMethodAsync<P, R>(
            name, scope, paramsAdapter, resultAdapter
        ), BaseCoroutineApiMethodAsyncHandler<P, R> by handler {

        }
    }
}
