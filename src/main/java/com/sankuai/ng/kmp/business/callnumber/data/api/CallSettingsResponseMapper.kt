/*
 * Follows the same flow as BooleanResponseMapper, but for CallSettings. apply takes the holder's
 * JSON string, decodes KmpApiResponse<CallSettings> with KtJsonUtil.json, converts it through
 * ApiResponseConverter and emits the single result with Observable.just, logging the elapsed
 * milliseconds.
 */
package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.exception.ErrorType
import com.sankuai.ng.kmp.business.callnumber.data.to.CallSettings
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.ApiResponseConverter
import com.sankuai.ng.kmp.common.net.KmpApiResponse
import com.sankuai.ng.kmp.common.utils.KtJsonUtil

import kotlinx.serialization.decodeFromString

internal object CallSettingsResponseMapper : io.reactivex.functions.Function<ConfigHolder, io.reactivex.ObservableSource<out ApiResponse<CallSettings>>> {

    override fun apply(responseHolder: ConfigHolder): io.reactivex.ObservableSource<ApiResponse<CallSettings>> {
        val startTime = System.currentTimeMillis()
        val json = responseHolder.value
        
        // A null body is never decoded. It raises an ApiException of type BUSINESS, which flatMap
        // in CallSettingsResponseTransformer passes downstream as onError.
        if (json == null) {
            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
            throw ApiException().errorType(ErrorType.BUSINESS)
        }

        // Malformed JSON, or JSON whose shape does not fit CallSettings, is caught here, its stack
        // trace is logged, and it becomes null and then the same BUSINESS error.
        val apiResponse: KmpApiResponse<CallSettings>? = try {
            KtJsonUtil.json.decodeFromString<KmpApiResponse<CallSettings>>(json)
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
