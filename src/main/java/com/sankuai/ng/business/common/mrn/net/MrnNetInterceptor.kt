/*
 * Wraps one NG Interceptor2 so it can sit in the MRN network stack's interceptor list. It runs the
 * interceptor through MrnChainAdapter and wraps the resulting Response2 back as a RawResponse.
 */
package com.sankuai.ng.business.common.mrn.net

import com.sankuai.meituan.retrofit2.Interceptor
import com.sankuai.meituan.retrofit2.raw.RawResponse
import com.sankuai.ng.common.network.interceptor.HostOverrideInterceptor
import com.sankuai.ng.common.network.interceptor.LoggingInterceptor
import com.sankuai.ng.common.network.interceptor.PathPrefixInterceptor
import com.sankuai.ng.common.network.log.HttpLogPrinter
import com.sankuai.ng.commonutils.StringUtils
import com.sankuai.ng.retrofit2.Interceptor2
import java.io.IOException

/**
 * MRN网络拦截器包装类
 * 将NG的Interceptor2适配为MRN网络模块的Interceptor
 * 使用 RetrofitBridge 进行类型桥接
 */
class MrnNetInterceptor(
    private val ngInterceptor: Interceptor2
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): RawResponse {
        // 未携带hideBaseURL标记时，跳过域名/路径相关的拦截器
        if ((ngInterceptor is HostOverrideInterceptor || ngInterceptor is PathPrefixInterceptor)
            && StringUtils.isEmpty(chain.request().header("hideBaseURL"))) {
            // Host and path-prefix rewriting applies only to requests carrying a non-empty
            // hideBaseURL header. Other requests pass through unchanged, and those two
            // interceptors never see them.
            return chain.proceed(chain.request())
        }

        // 将 Chain 包装为 NG Chain
        val ngChain = MrnChainAdapter(chain)

        // 执行 NG 拦截器
        val ngResponse = ngInterceptor.intercept(ngChain)

        // 如果是 LoggingInterceptor，输出日志
        if (ngInterceptor is LoggingInterceptor) {
            // The flush runs after the NG interceptor has returned, so anything HttpLogPrinter
            // holds for this request is written out.
            HttpLogPrinter.flush()
        }

        // 将 NG Response2 适配为 RawResponse
        return RetrofitBridge.RetrofitRawResponse(ngResponse)
    }
}
