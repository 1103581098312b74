/*
 * Turns a raw response holder into a one-item stream of ApiResponse<Boolean>. apply reads the
 * holder's string, decodes it as KmpApiResponse<Boolean> with the shared KtJsonUtil.json, converts
 * it with ApiResponseConverter and emits it through Observable.just. A missing body and a failed
 * decode both end in an ApiException of type BUSINESS, and when this runs inside flatMap RxJava
 * turns that exception into onError on the stream.
 */
package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.exception.ErrorType
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.ApiResponseConverter
import com.sankuai.ng.kmp.common.net.KmpApiResponse
import com.sankuai.ng.kmp.common.utils.KtJsonUtil

import kotlinx.serialization.decodeFromString

/**
 * Boolean响应映射器
 */
internal object BooleanResponseMapper : io.reactivex.functions.Function<ConfigHolder, io.reactivex.ObservableSource<out ApiResponse<Boolean>>> {

    override fun apply(responseHolder: ConfigHolder): io.reactivex.ObservableSource<ApiResponse<Boolean>> {
        // The start time only feeds the cost figure in the success log.
        val startTime = System.currentTimeMillis()
        val json = responseHolder.value
        
        if (json == null) {
            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
            throw ApiException().errorType(ErrorType.BUSINESS)
        }

        // Any decode exception is logged and turned into null, so it reaches the same BUSINESS
        // error as a missing body.
        val apiResponse: KmpApiResponse<Boolean>? = try {
            KtJsonUtil.json.decodeFromString<KmpApiResponse<Boolean>>(json)
        } catch (e: Exception) {
            Logger.e("KtJsonUtil", "toObject:" + e.stackTraceToString())
            null
        }

        if (apiResponse == null) {
            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
            throw ApiException().errorType(ErrorType.BUSINESS)
        }

        val result = ApiResponseConverter.toApiResponse(apiResponse)
        Logger.i("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化成功[cost ${System.currentTimeMillis() - startTime}ms}")

        return io.reactivex.Observable.just(result)
    }
}
