/*
 * Sends HTTP requests as suspend functions and turns each reply into a typed result. Each request
 * method builds the same chain. It picks a service (RmsApiService, or ApiService by a key such as
 * "rmsAPI", "lsApi" or a caller-given bhKey) and issues the call. A parsing transformer from this
 * class builds an ApiResponse from JSON text or Thrift bytes, ErpObservableTransformer.transform
 * handles that ApiResponse, errorHandler maps upstream errors to KMPApiException, delivery moves
 * to NetGlobalConfig.uiScheduler, and awaitFirst suspends until the first value. The parsers throw
 * ApiException with ErrorType.BUSINESS on empty or undecodable input, so those failures also reach
 * the caller as KMPApiException.
 */
package com.sankuai.ng.kmp.common.net

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.common.network.KmpThriftResponseBodyWrapper
import com.sankuai.ng.common.network.NetworkManager
import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.exception.ErrorType
import com.sankuai.ng.common.network.log.HttpLogPrinter
import com.sankuai.ng.common.network.rx.ErpObservableTransformer
import com.sankuai.ng.commonutils.StringUtils
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.api.ApiService
import com.sankuai.ng.kmp.common.net.api.RmsApiService
import com.sankuai.ng.kmp.common.thrift.ThriftSerializer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import java.lang.reflect.Type
import kotlinx.coroutines.rx2.awaitFirst
import org.apache.thrift.TBase

/**
 * KMP 网络服务 Facade 类
 *
 * 以挂起函数方式发起请求，统一处理 JSON / Thrift 响应的反序列化，
 * 请求异常统一包装成 {@link KMPApiException}。
 */
class SyncNetService {

    companion object {
        /**
         * TAG and the transformer methods must stay public: the public inline request methods
         * below use them, and a public inline function may only reference public members.
         */
        const val TAG = "KMPNet_SyncNetService"
    }

    // =====================================================
    // 响应解析 Transformer
    // =====================================================

    /** JSON 响应解析，转换为 ApiResponse */
    @Suppress("UNCHECKED_CAST")
    fun <R> jsonResponseTransformer(): ObservableTransformer<ConfigHolder, ApiResponse<R>> {
        // The same JsonResponseTransformer value serves every R. Generics are erased at runtime,
        // so the unchecked cast only changes the static type, and nothing about R reaches the
        // parser.
        return JsonResponseTransformer as ObservableTransformer<ConfigHolder, ApiResponse<R>>
    }

    /** 按给定类型解析 JSON 响应，转换为 ApiResponse<R> */
    @Suppress("UNCHECKED_CAST")
    fun <R> jsonResponseTransformerFor(type: Type): ObservableTransformer<ConfigHolder, ApiResponse<R>> {
        // Parsing runs once per upstream emission inside flatMap. RxJava turns an exception thrown
        // in the mapper into onError on the resulting stream, so callers see a failed stream
        // rather than a crash.
        return ObservableTransformer { upstream ->
            upstream.flatMap { response ->
                val currentTimeMillis = System.currentTimeMillis()
                // ConfigHolder.value holds the JSON text to parse.
                val data = response.value
                // A missing body ends the stream with a BUSINESS ApiException before any parsing
                // is tried.
                if (data == null) {
                    Logger.e(TAG, "handleJsonResponse:\u7f51\u7edc\u54cd\u5e94\u6570\u636e\u4e3a\u7a7a")
                    throw ApiException().errorType(ErrorType.BUSINESS)
                }
                // type must describe the whole ApiResponse<R>. In the request methods here it
                // comes from a KmpResponseTypeToken, so generic R such as a list keeps its element
                // type.
                val apiResponse = KmpGsonProvider.fromJson<ApiResponse<R>?>(data, type)
                Logger.e(TAG, "apiResponse:$apiResponse")
                // A null parse result is treated as a failed decode and gets the same BUSINESS
                // error as an empty body.
                if (apiResponse == null) {
                    Logger.e(TAG, "handleJsonResponse:KMP\u53cd\u5e8f\u5217\u5316\u5931\u8d25")
                    throw ApiException().errorType(ErrorType.BUSINESS)
                }
                // The logged cost runs from the stamp taken at the top of this mapper to here, so
                // it covers parsing only and not the network call.
                Logger.i(
                    TAG,
                    "handleJsonResponse:KMP\u53cd\u5e8f\u5217\u5316\u6210\u529f[cost ${System.currentTimeMillis() - currentTimeMillis}ms}"
                )
                // Observable.just makes flatMap emit exactly one ApiResponse for each upstream
                // response.
                Observable.just(apiResponse)
            }
        }
    }

    /** Thrift 响应解析，转换为 ApiResponse<R> */
    @Suppress("UNCHECKED_CAST")
    fun <R : TBase<*, *>> thriftResponseTransformer(clazz: Class<R>): ObservableTransformer<KmpThriftResponseBodyWrapper, ApiResponse<R>> {
        // Same shape as the JSON path, but for binary bodies. The bytes are decoded as clazz, then
        // ApiResponseConverter wraps the result in the ApiResponse that the downstream operators
        // expect.
        return ObservableTransformer { upstream ->
            upstream.flatMap { response ->
                val currentTimeMillis = System.currentTimeMillis()
                val rawBytes = response.rawBytes
                // Null and zero-length bodies are rejected alike with a BUSINESS error, so the
                // deserializer is only handed non-empty bytes.
                if (rawBytes == null || rawBytes.isEmpty()) {
                    Logger.e(TAG, "handleThriftResponse:\u7f51\u7edc\u54cd\u5e94\u6570\u636e\u4e3a\u7a7a")
                    throw ApiException().errorType(ErrorType.BUSINESS)
                }
                val thriftResponse = ThriftSerializer.deserialize(rawBytes, clazz)
                // A null from ThriftSerializer.deserialize counts as a failed decode and is
                // reported the same way as an empty body.
                if (thriftResponse == null) {
                    Logger.e(TAG, "handleThriftResponse:KMP\u53cd\u5e8f\u5217\u5316\u5931\u8d25")
                    throw ApiException().errorType(ErrorType.BUSINESS)
                }
                // clazz only decides how the bytes are decoded; the value passed downstream is the
                // ApiResponse built from the decoded object.
                val apiResponse = ApiResponseConverter.toApiResponse(thriftResponse)
                Logger.i(
                    TAG,
                    "handleThriftResponse:KMP\u53cd\u5e8f\u5217\u5316\u6210\u529f[cost ${System.currentTimeMillis() - currentTimeMillis}ms}"
                )
                Observable.just(apiResponse)
            }
        }
    }

    /** 解析 Thrift 响应，类名不为空时按该类名反序列化，转换为 ApiResponse<R> */
    @Suppress("UNCHECKED_CAST")
    fun <R : TBase<*, *>> thriftResponseTransformerNamed(clazz: Class<R>, converterClassName: String?): ObservableTransformer<KmpThriftResponseBodyWrapper, ApiResponse<R>> {
        // Like thriftResponseTransformer, but the decoding class can be chosen at runtime by name.
        // targetClass starts again from clazz on every emission, so one response's override cannot
        // carry over to the next.
        return ObservableTransformer { upstream ->
            upstream.flatMap { response ->
                var targetClass = clazz
                val currentTimeMillis = System.currentTimeMillis()
                val rawBytes = response.rawBytes
                // Empty input is checked before the class lookup, so an empty body fails without
                // touching converterClassName.
                if (rawBytes == null || rawBytes.isEmpty()) {
                    Logger.e(TAG, "handleThriftResponse:\u7f51\u7edc\u54cd\u5e94\u6570\u636e\u4e3a\u7a7a")
                    // Empty bytes here raise ErrorType.BUSINESS, as thriftResponseTransformer
                    // does for the same input.
                    throw ApiException().errorType(ErrorType.BUSINESS)
                }
                try {
                    // Example: a converterClassName that StringUtils.isEmpty reports as empty
                    // keeps clazz, while a fully qualified class name is loaded with Class.forName
                    // and replaces it.
                    if (!StringUtils.isEmpty(converterClassName)) {
                        targetClass = Class.forName(converterClassName) as Class<R>
                    }
                } catch (e: Exception) {
                    // A name that cannot be loaded, or any other exception in the lookup, becomes
                    // the same BUSINESS ApiException as a failed decode, so callers cannot tell
                    // the two apart by error type.
                    Logger.e(TAG, "handleThriftResponse converter class:KMP\u53cd\u5e8f\u5217\u5316\u5931\u8d25")
                    throw ApiException().errorType(ErrorType.BUSINESS)
                }
                // Decoding uses targetClass, not clazz, so the override decides the shape of the
                // object handed to ApiResponseConverter.
                val thriftResponse = ThriftSerializer.deserialize(rawBytes, targetClass)
                if (thriftResponse == null) {
                    Logger.e(TAG, "handleThriftResponse:KMP\u53cd\u5e8f\u5217\u5316\u5931\u8d25")
                    throw ApiException().errorType(ErrorType.BUSINESS)
                }
                val apiResponse = ApiResponseConverter.toApiResponse(thriftResponse)
                Logger.i(
                    TAG,
                    "handleThriftResponse:KMP\u53cd\u5e8f\u5217\u5316\u6210\u529f[cost ${System.currentTimeMillis() - currentTimeMillis}ms}"
                )
                Observable.just(apiResponse)
            }
        }
    }

    /** 记录响应数据并结束网络请求日志 */
    @Deprecated("\u5df2\u5e9f\u5f03")
    fun finishRequest(responseData: String? = null) {
        // The body is written to the HTTP log and flushed before the outcome line. A null
        // responseData, which is also the default, selects the error-level line; any other value
        // selects the info-level one.
        HttpLogPrinter.log("kmpResponseData : ", responseData)
        HttpLogPrinter.flush()
        if (responseData == null) {
            Logger.e(TAG, "KMP\u7ed3\u675f\u7f51\u7edc\u8bf7\u6c42\uff0c\u7f51\u7edc\u8fd4\u56de\u5931\u8d25\u6216body\u4e3a\u7a7a")
        } else {
            Logger.i(TAG, "KMP\u7ed3\u675f\u7f51\u7edc\u8bf7\u6c42")
        }
    }

    /** 错误处理器：将异常包装成 KMPApiException */
    fun <T> errorHandler(): Function<Throwable, ObservableSource<out T>> {
        // Meant for onErrorResumeNext. Every error raised upstream of that operator is replaced by
        // an error stream that carries a KMPApiException, so a failed awaitFirst throws that type.
        return Function { ex ->
            Logger.e(TAG, "wrapException:$ex")
            // An ApiException passes its code, message, handled flag, error type and extra to the
            // new exception and becomes its cause. For example, a parse failure above arrives with
            // ErrorType.BUSINESS carried over.
            if (ex is ApiException) {
                Observable.error<T>(KMPApiException(ex.errorCode, ex.errorMsg, ex, ex.isHandle, ex.errorType, ex.extra))
            } else {
                // Any other Throwable is only attached as originalCause; the remaining fields are
                // left to KMPApiException's defaults.
                Observable.error<T>(KMPApiException(originalCause = ex))
            }
        }
    }

    // =====================================================
    // RMS
    // =====================================================

    /**
     * RMS 对象请求 POST，自动反序列化
     *
     */
    suspend inline fun <B, reified R> rmsPostWithGson(path: String, params: Map<String, Any?>? = null, headers: Map<String, String>? = null, body: B? = null): R {
        // The function is inline and R is reified, so this anonymous subclass fixes R to the
        // caller's concrete type. The token's Type then carries the full generic argument that
        // jsonResponseTransformerFor needs, where erasure alone would leave only a type variable.
        val type: Type = object : KmpResponseTypeToken<R>() {}.type
        // The order of operators matters. errorHandler sits after parsing and
        // ErpObservableTransformer so their failures are wrapped too, and observeOn comes last so
        // both value and error reach awaitFirst on the UI scheduler.
        val result = NetworkManager.getService(RmsApiService::class.java)
            .postEntity(path, params, headers, body)
            .compose(jsonResponseTransformerFor<R>(type))
            .compose(ErpObservableTransformer.transform<R>())
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
        // awaitFirst throws if the stream completes without emitting, so reaching this line means
        // a value arrived.
        return result!!
    }

    /**
     * RMS 对象请求 GET，自动反序列化
     *
     */
    suspend inline fun <reified R> rmsGetWithGson(path: String, params: Map<String, Any?>? = null, headers: Map<String, String>? = null): R {
        // Same chain as rmsPostWithGson, but the call is getEntity, with no body and no logging
        // consumer at subscription.
        val type: Type = object : KmpResponseTypeToken<R>() {}.type
        // RmsApiService is looked up by class through getService, while the legacy RMS methods
        // below use ApiService under the "rmsAPI" key.
        val result = NetworkManager.getService(RmsApiService::class.java)
            .getEntity(path, params, headers)
            .compose(jsonResponseTransformerFor<R>(type))
            .compose(ErpObservableTransformer.transform<R>())
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
        return result!!
    }

    /**
     * RMS Json 对象请求 POST
     *
     * @param path    API 路径
     * @param body    请求体
     */
    @Deprecated(
        "\u5e9f\u5f03\uff0c\u56e0\u4e3akotlin json\u53cd\u5e8f\u5217\u5316\u6709\u95ee\u9898",
        ReplaceWith("SyncNetService.rmsPostWithGson(path,body)")
    )
    /**
     * Parses with the shared untyped jsonResponseTransformer rather than a type token. It passes
     * true to ErpObservableTransformer.transform, where getRmsLegacy uses the default, and returns
     * the awaitFirst result directly, without the !! used by the typed methods.
     */
    suspend inline fun <B, R> postRmsLegacy(path: String, params: Map<String, Any?>? = null, headers: Map<String, String>? = null, body: B? = null): R =
        NetworkManager.getServiceWithKey("rmsAPI", ApiService::class.java)
            .post(path, params, headers, body)
            .doOnSubscribe(PostObjectLogConsumerD(body))
            .compose(jsonResponseTransformer<R>())
            .compose(ErpObservableTransformer.transform<R>(true))
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()

    /**
     * RMS Json 对象请求 GET
     *
     * @param path    API 路径
     */
    @Deprecated(
        "\u5e9f\u5f03\uff0c\u56e0\u4e3akotlin json\u53cd\u5e8f\u5217\u5316\u6709\u95ee\u9898",
        ReplaceWith("SyncNetService.rmsGetWithGson(path,body)")
    )
    /**
     * GetMapLogConsumer receives params and runs when awaitFirst subscribes, that is, as the
     * request starts, before any response is parsed.
     */
    suspend inline fun <R> getRmsLegacy(path: String, params: Map<String, Any?>? = null, headers: Map<String, String>? = null): R =
        NetworkManager.getServiceWithKey("rmsAPI", ApiService::class.java)
            .get(path, params, headers)
            .doOnSubscribe(GetMapLogConsumer(params))
            .compose(jsonResponseTransformer<R>())
            .compose(ErpObservableTransformer.transform<R>())
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()

    // =====================================================
    // LS（本地服务）
    // =====================================================

    /**
     * LS 本地服务 POST（JSON）
     */
    suspend inline fun <B, R> postLsJson(path: String, params: Map<String, Any?>? = null, headers: Map<String, String>? = null, body: B? = null): R {
        // Every LS method reaches the service registered under "lsApi". This one logs the body
        // with PostObjectLogConsumer at subscription and passes true to transform, as
        // postRmsLegacy does.
        Logger.d(TAG, "lsPost")
        val result = NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .post(path, params, headers, body)
            .doOnSubscribe(PostObjectLogConsumer(body))
            .compose(jsonResponseTransformer<R>())
            .compose(ErpObservableTransformer.transform<R>(true))
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
        return result!!
    }

    /**
     * LS 本地服务 GET（JSON）
     */
    suspend inline fun <R> getLsQuery(path: String, params: Map<String, Any?>? = null, headers: Map<String, String>? = null): R {
        // GET counterpart of postLsJson, except that it uses transform's default argument instead
        // of true.
        Logger.d(TAG, "lsGet")
        val result = NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .get(path, params, headers)
            .doOnSubscribe(GetMapLogConsumer(params))
            .compose(jsonResponseTransformer<R>())
            .compose(ErpObservableTransformer.transform<R>())
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
        return result!!
    }

    /**
     * LS POST Thrift object 请求，自动反序列化
     */
    suspend inline fun <B : TBase<*, *>, reified R : TBase<*, *>> postLsThriftObject(path: String, params: Map<String, Any?>? = null, headers: Map<String, String>? = null, body: B? = null): R {
        // R::class.java is only available because R is reified; it tells thriftResponseTransformer
        // which TBase class to decode into. The body is sent through postThrift and logged by
        // PostTBaseLogConsumer at subscription.
        Logger.d(TAG, "lsPostThrift")
        return NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .postThrift(path, params, headers, body)
            .doOnSubscribe(PostTBaseLogConsumer(body))
            .compose(thriftResponseTransformer(R::class.java))
            .compose(ErpObservableTransformer.transform<R>())
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
    }

    /**
     * LS POST（JSON，按类型自动反序列化）
     */
    suspend inline fun <B, reified R> postLsTyped(
        path: String,
        params: Map<String, Any?>? = null,
        headers: Map<String, String>? = null,
        body: B? = null
    ): R {
        // Typed LS POST. It works like rmsPostWithGson, but on the "lsApi" service, and attaches
        // no logging consumer at subscription.
        val type: Type = object : KmpResponseTypeToken<R>() {}.type
        val result = NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .post(path, params, headers, body)
            .compose(jsonResponseTransformerFor<R>(type))
            .compose(ErpObservableTransformer.transform<R>())
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
        return result!!
    }

    /**
     * LS GET（类型安全，自动反序列化）
     *
     * 适用于 LS 本地服务的 GET 查询请求
     *
     * @param path API 相对路径
     * @param params 可选查询参数
     * @param headers 可选请求头
     * @return 类型安全的响应结果
     */
    suspend inline fun <reified R> getLsTyped(
        path: String,
        params: Map<String, Any?>? = null,
        headers: Map<String, String>? = null
    ): R {
        // The token lets jsonResponseTransformerFor build ApiResponse<R> even for a generic R,
        // unlike getLsQuery, which parses untyped.
        val type: Type = object : KmpResponseTypeToken<R>() {}.type
        val result = NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .get(path, params, headers)
            .compose(jsonResponseTransformerFor<R>(type))
            .compose(ErpObservableTransformer.transform<R>())
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
        return result!!
    }

    /**
     * LS GET（Thrift，自动反序列化）
     *
     * 适用于 LS 本地服务返回 Thrift 二进制响应的 GET 查询请求。
     * 内部通过 ThriftSerializer.deserialize 反序列化响应体，
     * 出错时统一包装成 KMPApiException。
     *
     * @param path API 相对路径
     * @param params 可选查询参数
     * @param headers 可选请求头
     * @return 类型安全的 Thrift 对象
     */
    suspend inline fun <reified R : TBase<*, *>> getLsThrift(
        path: String,
        params: Map<String, Any?>? = null,
        headers: Map<String, String>? = null
    ): R {
        // getThrift hands back the raw body in a KmpThriftResponseBodyWrapper, which is the input
        // thriftResponseTransformer expects. GetMapLogConsumerC logs params at subscription.
        Logger.d(TAG, "lsGetThrift")
        return NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .getThrift(path, params, headers)
            .doOnSubscribe(GetMapLogConsumerC(params))
            .compose(thriftResponseTransformer(R::class.java))
            .compose(ErpObservableTransformer.transform<R>())
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
    }

    /**
     * LS POST JSON
     *
     * @param path API 相对路径
     * @param params 查询参数
     * @param headers 请求头
     * @param body 请求体
     * @param disableStacktraceOnError 传给 ErpObservableTransformer 的开关
     */
    suspend inline fun <B, R> postLsJsonRetry(
        path: String,
        params: Map<String, Any?>? = null,
        headers: Map<String, String>? = null,
        body: B? = null,
        disableStacktraceOnError: Boolean
    ): R {
        // Differs from postLsJson only in the logging consumer and in letting the caller choose
        // the flag given to ErpObservableTransformer.transform. Parsing still uses the untyped
        // jsonResponseTransformer.
        Logger.d(TAG, "lsPost")
        val result = NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .post(path, params, headers, body)
            .doOnSubscribe(PostObjectLogConsumerB(body))
            .compose(jsonResponseTransformer<R>())
            .compose(ErpObservableTransformer.transform<R>(disableStacktraceOnError))
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
        return result!!
    }

    /**
     * LS GET Map query parameter
     *
     * 以 GET 请求发送，query 参数通过 url 拼接
     *
     * @param path API 相对路径
     * @param params 可选查询参数
     * @param headers 可选请求头
     * @return 类型安全的响应结果
     */
    suspend inline fun <R> getLsQueryRetry(
        path: String,
        params: Map<String, Any?>? = null,
        headers: Map<String, String>? = null,
        disableStacktraceOnError: Boolean
    ): R {
        // GET counterpart of postLsJsonRetry: the caller's disableStacktraceOnError goes to
        // transform, and GetMapLogConsumerB logs params at subscription.
        Logger.d(TAG, "lsGet")
        val result = NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .get(path, params, headers)
            .doOnSubscribe(GetMapLogConsumerB(params))
            .compose(jsonResponseTransformer<R>())
            .compose(ErpObservableTransformer.transform<R>(disableStacktraceOnError))
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
        return result!!
    }

    /**
     * LS POST Thrift，按 converterClassName 指定的类反序列化响应
     *
     * body 不是 TBase 时按空请求体发送
     */
    suspend inline fun <B> postLsThriftNamed(
        path: String,
        params: Map<String, Any?>? = null,
        headers: Map<String, String>? = null,
        body: B? = null,
        @Suppress("UNUSED_PARAMETER") sync: Boolean,
        converterClassName: String,
        groupMQConverterClass: String
    ): Any {
        // Any body that is not a TBase, including null, is sent as null. For example, passing a
        // String gives base = null.
        val base = body as? TBase<*, *>
        // groupMQConverterClass is passed to postThriftParam, while converterClassName chooses the
        // decoding class. TBase::class.java is used when that name is empty, so the result is
        // typed only as Any; the sync argument is never read.
        return NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .postThriftParam(path, params, headers, base, groupMQConverterClass)
            .doOnSubscribe(PostTBaseLogConsumerB(base))
            .compose(thriftResponseTransformerNamed(TBase::class.java, converterClassName))
            .compose(ErpObservableTransformer.transform<TBase<*, *>>())
            .onErrorResumeNext(errorHandler<TBase<*, *>>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
    }

    /**
     * LS POST（JSON），调用方只给结果类型：handleError 为 true 时按类型反序列化（postLsTyped），
     * 为 false 时走 postLsJsonRetry 并把开关传给 ErpObservableTransformer。
     */
    suspend inline fun <reified R> lsPost(path: String, body: Any? = null, handleError: Boolean = true): R =
        if (handleError) postLsTyped<Any?, R>(path, body = body)
        else postLsJsonRetry<Any?, R>(path, body = body, disableStacktraceOnError = false)

    /** LS GET（JSON，按类型反序列化），即 getLsTyped */
    suspend inline fun <reified R> lsGet(path: String, params: Map<String, Any?>? = null): R =
        getLsTyped<R>(path, params)

    /**
     * LS POST Thrift，结果类型由 clazz 给出；queryMap 与 params 都是 url 查询参数（只给其一）。
     */
    suspend inline fun <reified R : TBase<*, *>> lsPostThrift(
        path: String,
        body: TBase<*, *>? = null,
        params: Map<String, Any?>? = null,
        queryMap: Map<String, Any?>? = null,
        @Suppress("UNUSED_PARAMETER") clazz: Class<R>
    ): R = postLsThriftObject<TBase<*, *>, R>(path, queryMap ?: params, null, body)

    /** RMS POST（JSON，按类型反序列化），即 rmsPostWithGson */
    suspend inline fun <reified R> rmsPost(path: String, body: Any? = null): R =
        rmsPostWithGson<Any?, R>(path, body = body)

    // =====================================================
    // 动态服务（按服务标识获取服务）
    // =====================================================

    /**
     * 动态服务 GET（Map query parameter）
     *
     * @param bhKey 服务标识
     * @param url API 路径
     * @param params 查询参数
     * @param headers 请求头
     * @return 类型安全的响应结果
     */
    suspend inline fun <R> getDynamicQuery(
        bhKey: String,
        url: String,
        params: Map<String, Any?>?,
        headers: Map<String, String>?
    ): R {
        // bhKey selects the service, so this one chain can reach any ApiService registered with
        // NetworkManager under that key. Parsing is untyped, as in getLsQuery.
        val result = NetworkManager.getServiceWithKey(bhKey, ApiService::class.java)
            .get(url, params, headers)
            .doOnSubscribe(GetMapLogConsumer(params))
            .compose(jsonResponseTransformer<R>())
            .compose(ErpObservableTransformer.transform<R>())
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
        return result!!
    }

    /**
     * 动态服务 GET（Map query parameter）
     *
     * 以 GET 请求发送，query 参数通过 url 拼接
     *
     * @param bhKey 服务标识
     * @param path API 相对路径
     * @param params 查询参数
     * @param headers 请求头
     * @return 类型安全的响应结果
     */
    suspend inline fun <R> getDynamicQueryRetry(
        bhKey: String,
        path: String,
        params: Map<String, Any?>?,
        headers: Map<String, String>?,
        disableStacktraceOnError: Boolean
    ): R {
        // Same as getDynamicQuery but with GetMapLogConsumerB, and with the caller's flag passed
        // to ErpObservableTransformer.transform.
        val result = NetworkManager.getServiceWithKey(bhKey, ApiService::class.java)
            .get(path, params, headers)
            .doOnSubscribe(GetMapLogConsumerB(params))
            .compose(jsonResponseTransformer<R>())
            .compose(ErpObservableTransformer.transform<R>(disableStacktraceOnError))
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
        return result!!
    }

    /**
     * 动态服务 GET（Thrift，自动反序列化）
     *
     * @param bhKey 服务标识
     * @param url API 路径
     * @param params 查询参数
     * @param headers 请求头
     * @return 类型安全的 Thrift 对象
     */
    suspend inline fun <reified R : TBase<*, *>> getDynamicThrift(
        bhKey: String,
        url: String,
        params: Map<String, Any?>?,
        headers: Map<String, String>?
    ): R =
        NetworkManager.getServiceWithKey(bhKey, ApiService::class.java)
            .getThrift(url, params, headers)
            .doOnSubscribe(GetMapLogConsumerC(params))
            .compose(thriftResponseTransformer(R::class.java))
            .compose(ErpObservableTransformer.transform<R>())
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()

    /**
     * 动态服务 POST（JSON body）
     *
     * @param bhKey 服务标识
     * @param url API 路径
     * @param body 请求体
     * @param params 查询参数
     * @param headers 可选请求头
     * @return 类型安全的响应结果
     */
    suspend inline fun <B, R> postDynamicBody(
        bhKey: String,
        url: String,
        body: B?,
        params: Map<String, Any?>?,
        headers: Map<String, String>? = null,
        disableStacktraceOnError: Boolean
    ): R {
        // body may be null and is forwarded as is. headers defaults to null, but
        // disableStacktraceOnError has no default and must always be given; it reaches transform
        // unchanged.
        val result = NetworkManager.getServiceWithKey(bhKey, ApiService::class.java)
            .post(url, params, headers, body)
            .doOnSubscribe(PostObjectLogConsumerC(body))
            .compose(jsonResponseTransformer<R>())
            .compose(ErpObservableTransformer.transform<R>(disableStacktraceOnError))
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
        return result!!
    }

    /**
     * 动态服务 POST（Thrift body，自动反序列化）
     *
     * @param bhKey 服务标识
     * @param url API 路径
     * @param body 请求体 TBase 对象
     * @param params 可选查询参数
     * @param headers 可选请求头
     * @return 类型安全的 Thrift 对象
     */
    suspend inline fun <B : TBase<*, *>, reified R : TBase<*, *>> postDynamicThrift(
        bhKey: String,
        url: String,
        body: B,
        params: Map<String, Any?>? = null,
        headers: Map<String, String>? = null
    ): R =
        NetworkManager.getServiceWithKey(bhKey, ApiService::class.java)
            .postThrift(url, params, headers, body)
            .doOnSubscribe(PostTBaseLogConsumerD(body))
            .compose(thriftResponseTransformer(R::class.java))
            .compose(ErpObservableTransformer.transform<R>())
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()

    /**
     * 动态服务 POST（Thrift body），按 converterClassName 指定的类反序列化响应
     */
    suspend inline fun <B : TBase<*, *>, reified R : TBase<*, *>> postDynamicThriftNamed(
        bhKey: String,
        url: String,
        body: B,
        params: Map<String, Any?>? = null,
        headers: Map<String, String>? = null,
        converterClassName: String,
        groupMQConverterClass: String
    ): R =
        NetworkManager.getServiceWithKey(bhKey, ApiService::class.java)
            .postThriftParam(url, params, headers, body, groupMQConverterClass)
            .doOnSubscribe(PostTBaseLogConsumerC(body))
            .compose(thriftResponseTransformerNamed(R::class.java, converterClassName))
            .compose(ErpObservableTransformer.transform<R>())
            .onErrorResumeNext(errorHandler<R>())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()

}
