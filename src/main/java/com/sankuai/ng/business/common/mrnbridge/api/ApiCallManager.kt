/*
 * Dispatches bridge calls to native methods that ApiManager looks up by name, and turns their
 * outcomes into ApiResponse objects. Synchronous calls return the response directly, while event,
 * cancel and asynchronous calls deliver it through the supplied callback. Every success path goes
 * through handleSucceedResponse, which throws ApiException for results carrying
 * MSI_EXCEPTION_PREFIX, so callers catch that exception and route it to handleFailedResponse.
 * Codes follow an HTTP-like scheme: 404 for an unknown name, 400 for bad parameters, 500 for
 * exceptions and 200 for success.
 */
package com.sankuai.ng.business.common.mrnbridge.api

import com.sankuai.ng.business.common.mrnbridge.api.event.RxEventBridgeManager
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import com.sankuai.ng.kmp.common.utils.TimeManager
import kotlinx.serialization.decodeFromString

object ApiCallManager {

    private const val TAG: String = "ApiCallManager"

    /**
     * Stamps nativeStartTime before dispatch so the response metrics carry it. A method registered
     * under this name that is not an ApiMethodSync fails the cast inside the try, and the caller
     * gets a code 500 response.
     */
    fun handleSyncCall(request: ApiRequest): ApiResponse {
        val method = ApiManager.getApiMethod(request.name)
        request.metrics.nativeStartTime = TimeManager.getCurrentTime().toString()
        return if (method == null) {
            handleFailedResponse(request, 404, "API不存在")
        } else {
            try {
                Logger.d(TAG, "调用同步方法：${request.name} ($request)")
                (method as ApiMethodSync).let { handleSucceedResponse(request, it.execSync(request.args)) }
            } catch (e: ApiException) {
                handleFailedResponse(request, e.code, e.message ?: "")
            } catch (e: Throwable) {
                Logger.e(TAG, "方法${request.name}执行发生异常：");
                Logger.e(TAG, e)
                handleFailedResponse(request, 500, e.message ?: "方法执行发生异常")
            }
        }
    }

    /**
     * Only RxEventBridgeManager is handled: its params string is decoded as RxEventParams, and if
     * it is absent or cannot be decoded the caller gets a 400 and nothing runs. Any other method
     * type is only logged, and then still falls through to a success response.
     */
    private fun handleEventCall(
        request: ApiRequest, method: ApiMethod, b1: (ApiResponse) -> Unit
    ) {
        Logger.d(TAG, "收到Event调用：${request.name} ($request)")
        when (method) {
            is RxEventBridgeManager -> {
                val rxEventParams = request.args?.params?.let {
                    try {
                        KtJsonUtil.json.decodeFromString<RxEventParams>(it)
                    } catch (e: Exception) {
                        Logger.e("KtJsonUtil", "toObject:" + e.stackTraceToString())
                        null
                    }
                }
                if (rxEventParams == null) {
                    b1(handleFailedResponse(request, 400, "参数错误"))
                    return
                }
                method.execRxEvent(rxEventParams)
            }

            else -> {
                Logger.w(TAG, "其他类型的Event暂时不支持")
            }
        }

        val response: ApiResponse = try {
            handleSucceedResponse(request, "")
        } catch (e: ApiException) {
            handleFailedResponse(request, e.code, e.message ?: "")
        }
        b1(response)
    }

    private fun handleAsyncRequest(
        request: ApiRequest, method: ApiMethodAsync, b1: (ApiResponse) -> Unit
    ) {
        Logger.d(TAG, "调用异步方法：${request.name} ($request)")
        // The stamp is taken just before execAsync, so the metrics show when native work began
        // rather than when the callback fires.
        request.metrics.nativeStartTime = TimeManager.getCurrentTime().toString()
        method.execAsync(request.args, object : Callback {
            override fun onError(code: Int, msg: String) {
                b1(handleFailedResponse(request, code, msg))
            }

            // A successful result still becomes a failure if it starts with the exception prefix.
            override fun onSuccess(result: String) {
                val response: ApiResponse =
                    try {
                        handleSucceedResponse(request, result)
                    } catch (e: ApiException) {
                        handleFailedResponse(request, e.code, e.message ?: "")
                    }
                b1(response)
            }

            // Uses a non-null assertion, so reading this on a request without a callbackId throws
            // NullPointerException.
            override val callbackId: String get() {
                return request.callbackId!!
            }

        })
    }

    /**
     * The target must be an ApiMethodAsync, otherwise the caller gets a 400. Its onCancel receives
     * the callbackId of the call to cancel, which must be present.
     */
    private fun handleCancelRequest(
        request: ApiRequest, method: ApiMethod, b1: (ApiResponse) -> Unit
    ) {
        Logger.d(TAG, "收到取消请求：${request.name} callbackId：${request.callbackId} ($request)")
        if (method !is ApiMethodAsync) {
            b1(handleFailedResponse(request, 400, "参数错误"))
            return
        }
        method.onCancel(request.callbackId!!)
        var response: ApiResponse
        try {
            response = handleSucceedResponse(request, "")
        } catch (e: ApiException) {
            response = handleFailedResponse(request, e.code, e.message ?: "")
        }
        b1(response)
    }

    /**
     * EVENT and CANCEL requests have their own handlers. Every other type, RETURN included, is
     * cast to ApiMethodAsync here, outside any try. A mismatched method therefore throws
     * ClassCastException to the caller instead of reaching resolve.
     */
    fun handleAsyncCall(request: ApiRequest, resolve: (ApiResponse) -> Unit) {
        val method = ApiManager.getApiMethod(request.name)
        if (method == null) {
            resolve(handleFailedResponse(request, 404, "API不存在"))
            return
        }

        val type = request.type
        when (type) {
            ApiType.EVENT -> handleEventCall(request, method, resolve)
            ApiType.CANCEL -> handleCancelRequest(request, method, resolve)
            else -> handleAsyncRequest(
                request, method as ApiMethodAsync, resolve
            )
        }
    }

    /**
     * Example: a result of "MsiException:timeout" throws ApiException(500, "timeout"). Any other
     * result, null included, becomes code 200 with that result as data, plus the request's taskId
     * and start time.
     */
    private fun handleSucceedResponse(request: ApiRequest, result: String?): ApiResponse {
        /**
         * 以MsiException:开头的结果视为异常抛出，否则将其作为结果返回
         */
        if (result != null && result.startsWith(MSI_EXCEPTION_PREFIX)) {
            Logger.e(TAG, "原生层${request.name}方法返回异常=$result")
            throw ApiException(500, result.substringAfter(MSI_EXCEPTION_PREFIX))
        }
        return ApiResponse(
            type = request.type,
            callbackId = request.callbackId,
            code = 200,
            msg = "成功",
            data = result,
            innerData = InnerData(request.innerArgs.taskId),
            metrics = ResponseMetrics(request.metrics.nativeStartTime),
        )
    }

    private fun handleFailedResponse(request: ApiRequest, code: Int, msg: String) :ApiResponse{
        Logger.e(TAG, "方法${request.name}执行返回错误：code=$code, message=$msg")
       return ApiResponse.newInstance(request, code, msg)
    }
}
