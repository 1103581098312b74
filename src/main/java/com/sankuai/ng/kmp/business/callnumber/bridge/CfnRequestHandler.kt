/*
 * Handles the "cfnRequest" bridge call by reading method, path, query and body from a JSON
 * parameter string, sending a GET or POST through the "lsApi" service, and reporting the outcome
 * to the bridge callback. handle checks the input and launches a coroutine on mainScope. Each
 * execute method then moves to the IO dispatcher, builds an RxJava chain and suspends on its first
 * emission. Transformer objects turn the raw ConfigHolder payload into an ApiResponse, throwing a
 * BUSINESS ApiException when the value is missing or cannot be deserialized. Caught exceptions
 * become the KMPApiException code and message, or -1 for anything else.
 */
package com.sankuai.ng.kmp.business.callnumber.bridge

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync
import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.common.network.NetworkManager
import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.exception.ErrorType
import com.sankuai.ng.common.network.rx.ErpObservableTransformer
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.ApiResponseConverter
import com.sankuai.ng.kmp.common.net.KMPApiException
import com.sankuai.ng.kmp.common.net.KmpApiResponse
import com.sankuai.ng.kmp.common.net.NetGlobalConfig
import com.sankuai.ng.kmp.common.net.SyncNetService
import com.sankuai.ng.kmp.common.net.api.ApiService
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.serialization.json.JsonElement

/**
 * 处理 cfnRequest 桥接调用，按 method 转发 GET / POST 请求
 */
class CfnRequestHandler : CallNumberObjectMethod("cfnRequest", "default") {
    /**
     * Used only for its errorHandler(), which both request chains install through
     * onErrorResumeNext.
     */
    private val netService = SyncNetService()
    private val mainScope = MainScope()
    /**
     * Both execute methods run their whole body under withContext on this dispatcher, including
     * the callback invocation.
     */
    private val dispatcher: CoroutineDispatcher = CoroutineDispatchers.ioDispatcher


    /**
     * Reports through callback either synchronously, for validation and unsupported-method errors,
     * or later from the launched coroutine.
     */
    override fun handle(
        params: String,
        callback: com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync.Callback<Any>
    ) {
        val jsonObject = parseJsonObject(params)
        val method = jsonObject.getString("method")
        val path = jsonObject.getString("path")
        // Stays an empty map unless the "query" field holds text; that text is itself parsed as a
        // JSON object and flattened with toMap.
        var query: Map<String, String?>? = emptyMap()
        if (jsonObject.getString("query") != "") {
            val queryObject: JsonParams = parseJsonObject(jsonObject.getString("query"))
            query = queryObject.toMap()
        }
        // Kept as a raw string here; only executePost parses it, so a GET ignores any body.
        val body = jsonObject.getString("body")

        // Validation runs after parsing, so query parsing still happens for a request that is then
        // rejected; both checks use code 500.
        if (method == "") {
            callback.onError(500, "method is null")
            return
        }
        if (path == "") {
            callback.onError(500, "path is null")
            return
        }


        // Matching is case-insensitive: "post" or "Post" both take the POST branch, while any
        // other verb, such as "PUT", fails immediately with 500.
        if (method.uppercase() == "GET") {
            mainScope.launch {
                executeGet(path, query, callback)
            }
        } else if (method.uppercase() == "POST") {
            mainScope.launch {
                executePost(path, body, callback)
            }
        } else {
            callback.onError(500, "method is not supported")
        }
    }

    private suspend fun executeGet(
        path: String,
        query: Map<String, String?>?,
        callback: com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync.Callback<Any>
    ) {
        withContext(dispatcher) {
            try {
                val netService = netService
                Logger.d("KMPNet_SyncNetService", "lsGet")
                // Order of stages: log on subscribe, parse ConfigHolder into ApiResponse, apply
                // the ERP transformer, route errors to the shared handler, then deliver on the UI
                // scheduler. The cast is needed because transform is declared generically.
                val observable =
                    NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
                        .get(path, query, null) // 发起 GET 请求
                        .doOnSubscribe(GetStartLogger(query)) // 订阅时记录请求开始
                        .compose(GetResponseTransformer) // 获取网络响应转换器
                        .compose(ErpObservableTransformer.transform<Any>() as ObservableTransformer<ApiResponse<*>, Any>) // 使用RxJava 转换器
                        .onErrorResumeNext(netService.errorHandler()) // 错误处理
                        .observeOn(NetGlobalConfig.uiScheduler) // 观察者线程
                // awaitFirst suspends until the chain emits; an error or an empty completion
                // surfaces as an exception in the catch below.
                val result = observable.awaitFirst()
                // The GET result is passed through unchanged, unlike POST, which converts it to a
                // JSON string first.
                callback.onSuccess(result)
            } catch (e: Exception) {
                // 捕获接口异常信息
                if (e is KMPApiException) {
                    // Only KMPApiException carries a server-style code and message; every other
                    // exception is collapsed into code -1.
                    callback.onError(e.errorCode, e.errorMsg)
                }else{
                    // 框架内部未捕获异常的话 直接按内部异常处理
                    callback.onError(-1, "内部异常")
                }
            }
        }

    }

    private suspend fun executePost(
        path: String,
        body: String?,
        callback: BaseApiMethodAsync.Callback<Any>
    ) {
        withContext(dispatcher) {
            try {
                val netService = netService
                // A null or empty body becomes "{}", so the request is sent with an empty
                // parameter map instead of failing to parse.
                val paramsMap = JsonParams(if (body.isNullOrEmpty()) "{}" else body).toMap()
                Logger.d("KMPNet_SyncNetService", "lsPost")
                // Same stage order as the GET chain, but POST uses FlatMapTransformer and calls
                // transform with true.
                val observable =
                    NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
                        .post(path, null, null, paramsMap) // 发起 POST 请求
                        .doOnSubscribe(PostStartLogger(paramsMap)) // 订阅时记录请求开始
                        .compose(FlatMapTransformer) // 获取网络响应转换器
                        .compose(
                            ErpObservableTransformer.transform<Any>(true) as ObservableTransformer<ApiResponse<*>, Any>
                        ) // 使用RxJava 转换器
                        .onErrorResumeNext(netService.errorHandler()) // 错误处理
                        .observeOn(NetGlobalConfig.uiScheduler) // 观察者线程
                val result = observable.awaitFirst()
                // PostResponseParser deserializes the payload as Map<String, JsonElement>, which
                // is why this cast is expected to hold. If the result is not a Map, the cast
                // throws and the caller gets -1.
                val json = mapToJsonString(result as Map<String, JsonElement>)
                callback.onSuccess(json)
            } catch (e: java.lang.Exception) {
                // 捕获接口异常信息
                if (e is com.sankuai.ng.kmp.common.net.KMPApiException) {
                    callback.onError(e.errorCode, e.errorMsg)
                }else{
                    // 框架内部未捕获异常的话 直接按内部异常处理
                    callback.onError(-1, "内部异常")
                }
            }
        }
    }

    /**
     * 请求日志记录器
     */
    private class GetStartLogger(private val query: Map<String, String?>?) : Consumer<Disposable> {
        @Throws(Throwable::class)
        override fun accept(disposable: Disposable?) {
            logStart(disposable)
        }
        /**
         * Logs the start only when query is non-null; the disposable argument is never used.
         */
        private fun logStart(disposable: Disposable?) {
            if (query != null) {
                Logger.i("KMPNet_SyncNetService", "KMP-GET-开始网络请求")
            }
        }
    }
    /**
     *
     * 自定义响应转换器
     */
    private object GetResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<*>> {


        /**
         * Each ConfigHolder emission is replaced by the single ApiResponse that the parser
         * produces.
         */
        override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<*>> {
            return upstream.flatMap(GetResponseParser)
        }

        private object GetResponseParser : Function<ConfigHolder, ObservableSource<ApiResponse<*>>> {

            public override fun apply(response: ConfigHolder): ObservableSource<ApiResponse<*>> {
                return parseResponse(response)
            }

            private fun parseResponse(response: ConfigHolder): ObservableSource<ApiResponse<*>> {
                val t1 = System.currentTimeMillis()
                // The exception is thrown inside the flatMap function, so RxJava delivers it as
                // onError, and the onErrorResumeNext stage downstream handles it.
                val value = response.value
                        ?: run {
                            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
                            throw ApiException().errorType(ErrorType.BUSINESS)
                        }
                // The GET payload's data is typed as String, unlike the map used for POST.
                val kmpApiResponse = KtJsonUtil.toObject<KmpApiResponse<String>>(value)
                        ?: run {
                            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
                            throw ApiException().errorType(ErrorType.BUSINESS)
                        }
                val newApiResponse: ApiResponse<*> =
                    ApiResponseConverter.toApiResponse(kmpApiResponse)
                // Measures only deserialization and conversion, not the network round trip.
                val interval = System.currentTimeMillis() - t1
                Logger.i("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化成功[cost ${interval}ms}")
                return Observable.just(newApiResponse)
            }
        }
    }
    /**
     * 请求日志记录器
     */
    private class PostStartLogger(private val body: Any?) : Consumer<Disposable> {
        @Throws(Throwable::class)
        override fun accept(disposable: Disposable?) {
            logStart(disposable)
        }

        /**
         * Logs only when the parsed body map is non-null.
         */
        private fun logStart(disposable: Disposable?) {
            if (body != null) {
                Logger.i("KMPNet_SyncNetService", "KMP-POST-开始网络请求")
            }
        }
    }
    /**
     * POST 响应转换器
     */
    private object FlatMapTransformer : ObservableTransformer<ConfigHolder, ApiResponse<*>> {
        /**
         * Delegates to PostResponseParser, which is declared outside this object, unlike
         * GetResponseParser.
         */
        override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<*>> {
            return upstream.flatMap(PostResponseParser)
        }
    }
    internal object PostResponseParser : Function<ConfigHolder, ObservableSource<ApiResponse<*>>> {
        @Throws(Exception::class)
        override fun apply(response: ConfigHolder): ObservableSource<ApiResponse<*>> {
            return parseResponse(response!!)
        }

        private fun parseResponse(response: ConfigHolder): ObservableSource<ApiResponse<*>> {
            val t1 = System.currentTimeMillis()
            // also runs the error log on the exception before it is thrown, giving the same
            // log-then-fail behaviour as the GET parser's run block.
            val value = response.value
                    ?: throw ApiException()
                            .errorType(ErrorType.BUSINESS).also {
                                Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
                            }
            // Keeping data as a JsonElement map preserves the JSON tree so executePost can
            // serialize it back to a string.
            val kmpApiResponse = KtJsonUtil.toObject<KmpApiResponse<Map<String, JsonElement>>>(value)
                    ?: throw ApiException()
                            .errorType(ErrorType.BUSINESS).also {
                                Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
                            }
            val newApiResponse =
                ApiResponseConverter.toApiResponse(kmpApiResponse)
            val interval = System.currentTimeMillis() - t1
            Logger.i("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化成功[cost ${interval}ms}")
            return Observable.just(newApiResponse)

        }
    }
}
