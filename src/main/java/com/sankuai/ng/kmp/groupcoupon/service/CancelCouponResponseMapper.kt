/*
 * Maps one raw ConfigHolder response to an ApiResponse<CouponPayCancelResp> for a flatMap step.
 * The string value is decoded into a KmpApiResponse envelope with kotlinx.serialization, converted
 * through ApiResponseConverter, and emitted once through Observable.just. A null value or an
 * undecodable string is logged and then thrown as a BUSINESS ApiException, which reaches
 * subscribers as onError.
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
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlinx.serialization.decodeFromString

/**
 * KMP网络响应映射器
 * 将ConfigHolder转换为ApiResponse<CouponPayCancelResp>
 */
object CancelCouponResponseMapper : Function<ConfigHolder, ObservableSource<ApiResponse<CouponPayCancelResp>>> {
    override fun apply(response: ConfigHolder): ObservableSource<ApiResponse<CouponPayCancelResp>> {
        val startTime = System.currentTimeMillis()
        val value = response.value
        if (value == null) {
            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
            throw ApiException().errorType(ErrorType.BUSINESS)
        } else {
            val responseModel = try {
                KtJsonUtil.json.decodeFromString<KmpApiResponse<CouponPayCancelResp>>(value)
            } catch (e: Exception) {
                Logger.e("KtJsonUtil", "toObject:" + e.stackTraceToString())
                // Returning null keeps the failure handling in one place: the null check below
                // logs it again and throws.
                null
            }
            if (responseModel == null) {
                Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
                throw ApiException().errorType(ErrorType.BUSINESS)
            } else {
                val kmpResponse = ApiResponseConverter.toApiResponse(responseModel)
                // This duration covers only decoding and conversion, starting from the top of
                // apply.
                val duration = System.currentTimeMillis() - startTime
                Logger.i("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化成功[cost ${duration}ms}")
                return Observable.just(kmpResponse)
            }
        }
    }
}
