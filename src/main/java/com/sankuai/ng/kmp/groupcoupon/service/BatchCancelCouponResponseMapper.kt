/*
 * Turns one raw ConfigHolder response into a typed ApiResponse<CouponPayBatchCancelResp> for use
 * inside an RxJava flatMap. The holder's string value is decoded as a KmpApiResponse envelope with
 * kotlinx.serialization, then converted by ApiResponseConverter and emitted as a single-item
 * Observable. A missing value and a failed decode both end in an ApiException of type BUSINESS,
 * and flatMap passes it downstream as onError.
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
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlinx.serialization.decodeFromString

/**
 * KMP网络响应映射器
 * 将ConfigHolder转换为ApiResponse<CouponPayBatchCancelResp>
 */
object BatchCancelCouponResponseMapper : Function<ConfigHolder, ObservableSource<ApiResponse<CouponPayBatchCancelResp>>> {
    override fun apply(response: ConfigHolder): ObservableSource<ApiResponse<CouponPayBatchCancelResp>> {
        val startTime = System.currentTimeMillis()
        val value = response.value
        if (value == null) {
            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
            throw ApiException().errorType(ErrorType.BUSINESS)
        } else {
            val responseModel = try {
                KtJsonUtil.json.decodeFromString<KmpApiResponse<CouponPayBatchCancelResp>>(value)
            } catch (e: Exception) {
                Logger.e("KtJsonUtil", "toObject:" + e.stackTraceToString())
                // The decode error is only logged here; the ApiException thrown below is built
                // fresh and does not carry it as a cause.
                null
            }
            if (responseModel == null) {
                Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
                throw ApiException().errorType(ErrorType.BUSINESS)
            } else {
                val kmpResponse = ApiResponseConverter.toApiResponse(responseModel)
                // The measured time covers decoding and conversion only, not the network call that
                // produced the holder.
                val duration = System.currentTimeMillis() - startTime
                Logger.i("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化成功[cost ${duration}ms}")
                return Observable.just(kmpResponse)
            }
        }
    }
}
