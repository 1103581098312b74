/*
 * Converts one raw ConfigHolder network result into a single-item Observable of
 * ApiResponse<JsonObject>, shaped as a flatMap mapper. The body text is decoded with KtJsonUtil's
 * Json into KmpApiResponse, converted by ApiResponseConverter, and timed. A null body or a failed
 * decode becomes a BUSINESS ApiException thrown from apply, which RxJava's flatMap turns into
 * onError downstream.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.exception.ErrorType
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.ApiResponseConverter
import com.sankuai.ng.kmp.common.net.KmpApiResponse
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonObject

object AsyncResponseMapper : Function<ConfigHolder, ObservableSource<out ApiResponse<JsonObject>>> {
    override fun apply(response: ConfigHolder): ObservableSource<out ApiResponse<JsonObject>> {
        val start = System.currentTimeMillis()
        val json = response.value
        // A missing body fails before any decoding is tried.
        if (json == null) {
            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
            throw ApiException().errorType(ErrorType.BUSINESS)
        }

        var kmpApiResponse: KmpApiResponse<JsonObject>? = null
        // Decode errors are caught and only logged, which leaves kmpApiResponse null so the check
        // below reports them as the same BUSINESS exception.
        try {
            kmpApiResponse = KtJsonUtil.json.decodeFromString<KmpApiResponse<JsonObject>>(json)
        } catch (e: Exception) {
            Logger.e("KtJsonUtil", "toObject:" + e.stackTraceToString())
        }

        if (kmpApiResponse == null) {
            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
            throw ApiException().errorType(ErrorType.BUSINESS)
        }

        val apiResponse = ApiResponseConverter.toApiResponse(kmpApiResponse)
        // The cost is measured from entry to apply, so it covers both decoding and conversion.
        val cost = System.currentTimeMillis() - start
        Logger.i("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化成功[cost ${cost}ms}")
        return Observable.just(apiResponse)
    }
}
