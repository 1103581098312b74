/*
 * Flattens each ConfigHolder through CallNumberSyncResponseMapperQuery, so every upstream item
 * produces one ApiResponse<KtQueryOrderResponse>. An exception thrown by the mapper ends the
 * stream with onError.
 */
package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.kmp.business.callnumber.data.to.resp.KtQueryOrderResponse
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Observable

object CallNumberSyncTransformerQuery : ObservableTransformer<ConfigHolder, ApiResponse<KtQueryOrderResponse>> {

    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<KtQueryOrderResponse>> {
        return upstream.flatMap(CallNumberSyncResponseMapperQuery)
    }
}
