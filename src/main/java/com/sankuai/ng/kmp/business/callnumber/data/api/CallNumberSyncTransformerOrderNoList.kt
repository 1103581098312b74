package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.kmp.business.callnumber.data.to.resp.OrderNoListResponse
import io.reactivex.ae
import io.reactivex.af
import io.reactivex.z

object CallNumberSyncTransformerOrderNoList : af<ConfigHolder, ApiResponse<OrderNoListResponse>> {

    /**
     * Each upstream ConfigHolder is parsed by CallNumberSyncResponseMapperOrderNoList. Its
     * OrderNoListResponse type must match this transformer's, or the flatMap will not type-check.
     */
    override fun apply(upstream: z<ConfigHolder>): ae<ApiResponse<OrderNoListResponse>> {
        return upstream.flatMap(CallNumberSyncResponseMapperOrderNoList)
    }
}
