/*
 * Turns one raw ConfigHolder response into an ApiResponse<PromotionsCouponQueryResp> for use in a
 * flatMap. The holder's string value is decoded into a KmpApiResponse envelope with
 * kotlinx.serialization, converted by ApiResponseConverter, and emitted as a one-item Observable.
 * A missing value and a failed decode each end in a BUSINESS ApiException, which flatMap forwards
 * to subscribers as onError.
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
import com.sankuai.ng.kmp.groupcoupon.bean.PromotionsCouponQueryResp
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlinx.serialization.decodeFromString

/**
 * KMP网络响应映射器
 * 将ConfigHolder转换为ApiResponse<PromotionsCouponQueryResp>
 */
object PromotionsCouponResponseMapper : Function<ConfigHolder, ObservableSource<ApiResponse<PromotionsCouponQueryResp>>> {
    override fun apply(response: ConfigHolder): ObservableSource<ApiResponse<PromotionsCouponQueryResp>> {
        val startTime = System.currentTimeMillis()
        val value = response.value
        if (value == null) {
            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
            throw ApiException().errorType(ErrorType.BUSINESS)
        } else {
            val responseModel = try {
                KtJsonUtil.json.decodeFromString<KmpApiResponse<PromotionsCouponQueryResp>>(value)
            } catch (e: Exception) {
                Logger.e("KtJsonUtil", "toObject:" + e.stackTraceToString())
                // The decode error is only logged here; the ApiException thrown below is created
                // fresh and does not carry it as its cause.
                null
            }
            if (responseModel == null) {
                Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
                throw ApiException().errorType(ErrorType.BUSINESS)
            } else {
                val kmpResponse = ApiResponseConverter.toApiResponse(responseModel)
                // The measured time spans decoding and conversion only, not the request itself.
                val duration = System.currentTimeMillis() - startTime
                Logger.i("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化成功[cost ${duration}ms}")
                return Observable.just(kmpResponse)
            }
        }
    }
}
