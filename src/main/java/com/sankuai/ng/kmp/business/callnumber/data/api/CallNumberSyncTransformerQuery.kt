package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.kmp.business.callnumber.data.to.resp.KtQueryOrderResponse
import io.reactivex.ae
import io.reactivex.af
import io.reactivex.z

object CallNumberSyncTransformerQuery : af<ConfigHolder, ApiResponse<KtQueryOrderResponse>> {

    /**
     * Each upstream ConfigHolder is parsed by CallNumberSyncResponseMapperQuery. Its
     * KtQueryOrderResponse type must match this transformer's.
     */
    override fun apply(upstream: z<ConfigHolder>): ae<ApiResponse<KtQueryOrderResponse>> {
        return upstream.flatMap(CallNumberSyncResponseMapperQuery)
    }
}
