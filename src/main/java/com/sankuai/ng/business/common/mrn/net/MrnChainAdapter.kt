/*
 * Lets an NG Interceptor2 run against an MRN retrofit chain by converting requests through
 * RetrofitBridge in both directions and wrapping the MRN response.
 */
package com.sankuai.ng.business.common.mrn.net

import com.sankuai.meituan.retrofit2.Interceptor
import com.sankuai.ng.retrofit2.Interceptor2
import com.sankuai.ng.retrofit2.Request
import com.sankuai.ng.retrofit2.raw.Response2
import java.io.IOException

/**
 * MRN Chain适配器
 * 
 * 将MRN网络模块的Interceptor.Chain适配为NG的Interceptor2.Chain
 */
internal class MrnChainAdapter(private val chain: Interceptor.Chain) : Interceptor2.Chain {
    
    override fun request(): Request {
        val meituanRequest = chain.request()
        return RetrofitBridge.toNgRequest(meituanRequest)
    }
    
    @Throws(IOException::class)
    override fun proceed(request: Request): Response2 {
        val meituanRequest = RetrofitBridge.toRetrofitRequest(request)
        // The NG request is converted back before the MRN chain continues, so any changes the NG
        // interceptor made to the request are what get sent.
        val meituanResponse = chain.proceed(meituanRequest)
        return RetrofitBridge.NgRawResponse(meituanResponse)
    }
}
