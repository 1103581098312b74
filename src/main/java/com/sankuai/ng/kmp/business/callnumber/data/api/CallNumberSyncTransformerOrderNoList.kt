/*
 * Converts each upstream ConfigHolder into one ApiResponse<OrderNoListResponse> by flatMapping it
 * through CallNumberSyncResponseMapperOrderNoList. If the mapper throws, flatMap ends the stream
 * with onError and emits nothing more.
 */
package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.kmp.business.callnumber.data.to.resp.OrderNoListResponse
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Observable

object CallNumberSyncTransformerOrderNoList : ObservableTransformer<ConfigHolder, ApiResponse<OrderNoListResponse>> {

    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<OrderNoListResponse>> {
        return upstream.flatMap(CallNumberSyncResponseMapperOrderNoList)
    }
}
