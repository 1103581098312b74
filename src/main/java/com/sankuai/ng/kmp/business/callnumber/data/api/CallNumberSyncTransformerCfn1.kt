/*
 * Applies CallNumberSyncResponseMapperCfn1 to each ConfigHolder through flatMap, so every holder
 * becomes one ApiResponse<KtCfnOrder>. An exception thrown by the mapper ends the whole stream
 * with onError.
 */
package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Observable

object CallNumberSyncTransformerCfn1 : ObservableTransformer<ConfigHolder, ApiResponse<KtCfnOrder>> {

    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<KtCfnOrder>> {
        return upstream.flatMap(CallNumberSyncResponseMapperCfn1)
    }
}
