/*
 * Sends the two sale-plan requests as POSTs through the ApiService registered under the key
 * "lsApi" and suspends until the reply arrives. Each call builds one RxJava chain: a start logger
 * runs on subscribe, a private transformer turns the raw ConfigHolder JSON into an ApiResponse,
 * ErpObservableTransformer takes that to the bare response body, errors go to the injected
 * netService's handler, and the result is observed on the UI scheduler before awaitFirst resumes
 * the caller. The query and set calls use separate but matching logger and parser classes; only
 * the path and the response type differ.
 */
package com.sankuai.ng.kmp.business.stock.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.common.network.NetworkManager
import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.exception.ErrorType
import com.sankuai.ng.common.network.rx.ErpObservableTransformer
import com.sankuai.ng.kmp.business.stock.to.req.KtGetSalePlanSimpleReq
import com.sankuai.ng.kmp.business.stock.to.req.KtSimpleSetSalePlanReq
import com.sankuai.ng.kmp.business.stock.to.resp.KtGetSalePlanSimpleResp
import com.sankuai.ng.kmp.business.stock.to.resp.KtSimpleSetGoodsSalePlanResp
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.ApiResponseConverter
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
import kotlinx.coroutines.rx2.awaitFirst

/**
 * [SalePlanApi] 的实现类
 *
 * @param netService 网络服务，默认新建实例
 */
class SalePlanApiImpl(
    private val netService: SyncNetService = SyncNetService()
) : SalePlanApi {

    /**
     * awaitFirst subscribes to the chain and suspends until its first item. It throws if the chain
     * ends in an error or completes without an item, and cancelling the coroutine disposes the
     * subscription.
     */
    override suspend fun querySalePlanSimple(req: KtGetSalePlanSimpleReq): KtGetSalePlanSimpleResp {
        // Logged on every call while the chain is built; the start-of-request log comes later, on
        // subscribe.
        Logger.d("KMPNet_SyncNetService", "lsPost")
        // Order matters here. Parsing must come before ErpObservableTransformer, whose input is an
        // ApiResponse. onErrorResumeNext sits after both, so ApiExceptions thrown while parsing
        // also reach netService's handler.
        return NetworkManager.getServiceWithKey(
            "lsApi",
            ApiService::class.java
        ).post(
            SalePlanApiPaths.SalePlanPathsHolder.QUERY_SIMPLE_PATH,
            null,
            null,
            req
        ).doOnSubscribe(SimpleRequestStartLogger(req))
            .compose(QuerySalePlanTransformer)
            .compose(ErpObservableTransformer.transform())
            .onErrorResumeNext(netService.errorHandler())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
    }

    /**
     * Same chain as querySalePlanSimple, but with the simple-set path, its own start logger and
     * SimpleSetSalePlanTransformer, so the awaited value is a KtSimpleSetGoodsSalePlanResp.
     */
    override suspend fun simpleSetSalePlan(req: KtSimpleSetSalePlanReq): KtSimpleSetGoodsSalePlanResp {
        Logger.d("KMPNet_SyncNetService", "lsPost")
        return NetworkManager.getServiceWithKey(
            "lsApi",
            ApiService::class.java
        ).post(
            SalePlanApiPaths.SalePlanPathsHolder.SIMPLE_SET_PATH,
            null,
            null,
            req
        ).doOnSubscribe(SimpleSetRequestStartLogger(req))
            .compose(SimpleSetSalePlanTransformer)
            .compose(ErpObservableTransformer.transform())
            .onErrorResumeNext(netService.errorHandler())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
    }

    /**
     * 查询指定商品的供货计划列表请求开始日志记录器
     */
    private class SimpleRequestStartLogger(private val req: Any?) : Consumer<Disposable> {
        /**
         * Runs as the doOnSubscribe hook, once per subscription, so once per awaitFirst call.
         */
        override fun accept(t: Disposable) {
            logRequestStart(t)
        }

        /**
         * 记录请求开始信息
         */
        fun logRequestStart(disposable: Disposable) {
            // Logs only when a request body was given; a null req logs nothing.
            if (req != null) {
                Logger.i("KMPNet_SyncNetService", "KMP-POST-开始网络请求")
            }
        }
    }

    /**
     * 查询指定商品的供货计划列表响应转换器
     * 负责将KMP的ApiResponse转换为Android标准的ApiResponse
     */
    private object QuerySalePlanTransformer :
        ObservableTransformer<ConfigHolder, ApiResponse<KtGetSalePlanSimpleResp>> {
        /**
         * flatMap runs the parser on each ConfigHolder the post emits. An exception thrown by the
         * parser becomes an onError of the stream instead of escaping to the caller directly.
         */
        override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<KtGetSalePlanSimpleResp>> {
            return upstream.flatMap(QuerySalePlanResponseParser)
        }

        /**
         * 响应数据解析器
         */
        private object QuerySalePlanResponseParser :
            Function<ConfigHolder, ObservableSource<ApiResponse<KtGetSalePlanSimpleResp>>> {
            override fun apply(t: ConfigHolder): ObservableSource<ApiResponse<KtGetSalePlanSimpleResp>> {
                return parseQuerySalePlanResponse(t)
            }

            /**
             * 解析响应数据
             * @param response 网络响应
             * @return 转换后的ApiResponse
             */
            @Suppress("UNCHECKED_CAST")
            fun parseQuerySalePlanResponse(response: ConfigHolder): ObservableSource<ApiResponse<KtGetSalePlanSimpleResp>> {
                // Start time for the cost figure logged after conversion.
                val time = System.currentTimeMillis()

                // 检查响应是否为空
                val jsonText = response.value
                // A missing body is reported as a BUSINESS ApiException. Because it is thrown
                // inside flatMap, it fails the chain and is passed on to netService's error
                // handler.
                if (jsonText == null) {
                    Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
                    throw ApiException().errorType(ErrorType.BUSINESS)
                }

                // 使用KtJsonUtil进行反序列化
                val ktApiResponse = KtJsonUtil.toObject<KmpApiResponse<KtGetSalePlanSimpleResp>>(jsonText)

                // 检查反序列化结果
                if (ktApiResponse == null) {
                    // A null result from KtJsonUtil gets the same BUSINESS error as a missing
                    // body, under a different log message.
                    Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
                    throw ApiException().errorType(ErrorType.BUSINESS)
                }

                // 转换为 Android ApiResponse
                val apiResponse = ApiResponseConverter.toApiResponse(ktApiResponse)

                // The elapsed time covers deserialization and conversion: a start at 1000 ms and
                // an end at 1012 ms logs a cost of 12ms.
                val endTime = System.currentTimeMillis()
                Logger.i(
                    "KMPNet_SyncNetService",
                    "handleJsonResponse:KMP反序列化成功[cost ${endTime - time}ms}"
                )

                // The cast gives the single-item Observable the declared element type; because
                // generics are erased, it is not checked at run time.
                @Suppress("UNCHECKED_CAST")
                return Observable.just(apiResponse) as ObservableSource<ApiResponse<KtGetSalePlanSimpleResp>>
            }
        }
    }

    /**
     * 指定商品供货计划设置请求开始日志记录器
     */
    private class SimpleSetRequestStartLogger(private val req: Any?) : Consumer<Disposable> {
        /**
         * Like SimpleRequestStartLogger, this runs once per subscription of the set chain.
         */
        override fun accept(t: Disposable) {
            logRequestStart(t)
        }

        /**
         * 记录请求开始信息
         */
        fun logRequestStart(disposable: Disposable) {
            // Logs only for a non-null req.
            if (req != null) {
                Logger.i("KMPNet_SyncNetService", "KMP-POST-开始网络请求")
            }
        }
    }

    /**
     * 指定商品供货计划设置响应转换器
     * 负责将KMP的ApiResponse转换为Android标准的ApiResponse
     */
    private object SimpleSetSalePlanTransformer :
        ObservableTransformer<ConfigHolder, ApiResponse<KtSimpleSetGoodsSalePlanResp>> {
        override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<KtSimpleSetGoodsSalePlanResp>> {
            // flatMap over SimpleSetResponseParser, matching the query transformer but typed for
            // KtSimpleSetGoodsSalePlanResp.
            return upstream.flatMap(SimpleSetResponseParser)
        }

        /**
         * 响应数据解析器
         */
        private object SimpleSetResponseParser :
            Function<ConfigHolder, ObservableSource<ApiResponse<KtSimpleSetGoodsSalePlanResp>>> {
            override fun apply(t: ConfigHolder): ObservableSource<ApiResponse<KtSimpleSetGoodsSalePlanResp>> {
                return parseSimpleSetResponse(t)
            }

            /**
             * 解析响应数据
             * @param response 网络响应
             * @return 转换后的ApiResponse
             */
            @Suppress("UNCHECKED_CAST")
            fun parseSimpleSetResponse(response: ConfigHolder): ObservableSource<ApiResponse<KtSimpleSetGoodsSalePlanResp>> {
                val time = System.currentTimeMillis()

                // 检查响应是否为空
                val jsonText = response.value
                // A null body becomes a BUSINESS ApiException, delivered as the chain's error.
                if (jsonText == null) {
                    Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
                    throw ApiException().errorType(ErrorType.BUSINESS)
                }

                // 使用KtJsonUtil进行反序列化
                val ktApiResponse = KtJsonUtil.toObject<KmpApiResponse<KtSimpleSetGoodsSalePlanResp>>(jsonText)

                // 检查反序列化结果
                if (ktApiResponse == null) {
                    // Failed deserialization raises the same BUSINESS error.
                    Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
                    throw ApiException().errorType(ErrorType.BUSINESS)
                }

                // 转换为 Android ApiResponse
                val apiResponse = ApiResponseConverter.toApiResponse(ktApiResponse)

                val endTime = System.currentTimeMillis()
                Logger.i(
                    "KMPNet_SyncNetService",
                    "handleJsonResponse:KMP反序列化成功[cost ${endTime - time}ms}"
                )

                // Unchecked cast that is not verified at run time.
                @Suppress("UNCHECKED_CAST")
                return Observable.just(apiResponse) as ObservableSource<ApiResponse<KtSimpleSetGoodsSalePlanResp>>
            }
        }
    }
}
