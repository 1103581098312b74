/*
 * Turns the raw JSON string held by a ConfigHolder into a single-item Observable of ApiResponse by
 * deserializing it as KmpApiResponse and converting it through ApiResponseConverter. A null string
 * or a failed deserialization throws ApiException with BUSINESS type, which a surrounding flatMap
 * reports as onError.
 */
package com.sankuai.ng.kmp.common.net

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.exception.ErrorType
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object JsonResponseParser : Function<ConfigHolder, ObservableSource<ApiResponse<Any>>> {

    override fun apply(t1: ConfigHolder): ObservableSource<ApiResponse<Any>> {
        return handleJsonResponse<Any>(t1)
    }

    /**
     * Being inline with reified R, each call site passes its concrete KmpApiResponse<R> type to
     * KtJsonUtil.
     */
    inline fun <reified R : Any> handleJsonResponse(t: ConfigHolder): ObservableSource<ApiResponse<R>> {
        // The elapsed time is logged on success, e.g. 12ms if parsing and converting took 12
        // milliseconds.
        val start = System.currentTimeMillis()
        val strResult = t.value
        if (strResult == null) {
            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
            throw ApiException().errorType(ErrorType.BUSINESS)
        }
        val response = KtJsonUtil.toObject<KmpApiResponse<R>>(strResult)
        if (response != null) {
            val apiResponse = ApiResponseConverter.toApiResponse(response)
            Logger.i(
                "KMPNet_SyncNetService",
                "handleJsonResponse:KMP反序列化成功[cost ${(System.currentTimeMillis() - start)}ms}"
            )
            // Emits exactly one ApiResponse, then completes.
            return Observable.just(apiResponse)
        } else {
            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
            throw ApiException().errorType(ErrorType.BUSINESS)
        }
    }
}
