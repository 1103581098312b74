/*
 * Maps the holder's value to ApiResponse<KtCfnOrder> by deserializing it into KmpApiResponse,
 * converting it with ApiResponseConverter and wrapping the result in Observable.just. When the
 * value is null, or the JSON utility returns null, it logs an error and throws a BUSINESS
 * ApiException, so the calling flatMap ends with onError instead of emitting.
 */
package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.exception.ErrorType
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.ApiResponseConverter
import com.sankuai.ng.kmp.common.net.KmpApiResponse
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.Observable

object CallNumberSyncResponseMapperCfn2 : Function<ConfigHolder, ObservableSource<ApiResponse<KtCfnOrder>>> {
    override fun apply(response: ConfigHolder): ObservableSource<ApiResponse<KtCfnOrder>> {
        // Start of the timed span; the elapsed milliseconds, e.g. 1500 minus 1488 giving 12,
        // appear in the success log.
        val startTime = System.currentTimeMillis()
        return response.value?.let {
            val result = KtJsonUtil.toObject<KmpApiResponse<KtCfnOrder>>(it)
            if (result == null) {
                Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
                throw ApiException().errorType(ErrorType.BUSINESS)
            }
            val apiResponse = ApiResponseConverter.toApiResponse(result)
            Logger.i(
                "KMPNet_SyncNetService",
                "handleJsonResponse:KMP反序列化成功[cost ${System.currentTimeMillis() - startTime}ms}"
            )
            Observable.just(apiResponse)
        } ?: run {
            // Only a null holder value leads here, since Observable.just never returns null from
            // the let block.
            Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
            throw ApiException().errorType(ErrorType.BUSINESS)
        }
    }
}
