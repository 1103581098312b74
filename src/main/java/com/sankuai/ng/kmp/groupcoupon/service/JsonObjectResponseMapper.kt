/*
 * Maps a raw ConfigHolder response to an ApiResponse whose payload stays an untyped kotlinx
 * JsonObject instead of a bean. The value string is decoded as a KmpApiResponse<JsonObject>,
 * converted by ApiResponseConverter, and emitted once. A null value or a decode failure is logged
 * and thrown as a BUSINESS ApiException, and the enclosing flatMap delivers it as onError.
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

/**
 * KMP网络响应映射器
 * 将ConfigHolder转换为ApiResponse<JsonObject>
 */
object JsonObjectResponseMapper : Function<ConfigHolder, ObservableSource<ApiResponse<JsonObject>>> {
    override fun apply(response: ConfigHolder): ObservableSource<ApiResponse<JsonObject>> {
        val startTime = System.currentTimeMillis()
        val value = response.value
        if (value == null) {
            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
            throw ApiException().errorType(ErrorType.BUSINESS)
        } else {
            val responseModel = try {
                KtJsonUtil.json.decodeFromString<KmpApiResponse<JsonObject>>(value)
            } catch (e: Exception) {
                Logger.e("KtJsonUtil", "toObject:" + e.stackTraceToString())
                // The original exception is only logged here and is not attached to the
                // ApiException thrown below.
                null
            }
            if (responseModel == null) {
                Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
                throw ApiException().errorType(ErrorType.BUSINESS)
            } else {
                val kmpResponse = ApiResponseConverter.toApiResponse(responseModel)
                // The timing covers the decode and conversion steps only.
                val duration = System.currentTimeMillis() - startTime
                Logger.i("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化成功[cost ${duration}ms}")
                return Observable.just(kmpResponse)
            }
        }
    }
}
