package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import io.reactivex.ae
import io.reactivex.af
import io.reactivex.z

object CallNumberSyncTransformerCfn3 : af<ConfigHolder, ApiResponse<KtCfnOrder>> {

    /**
     * Each upstream ConfigHolder is parsed by CallNumberSyncResponseMapperCfn3. Its KtCfnOrder
     * type must match this transformer's.
     */
    override fun apply(upstream: z<ConfigHolder>): ae<ApiResponse<KtCfnOrder>> {
        return upstream.flatMap(CallNumberSyncResponseMapperCfn3)
    }
}
