package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

object AsyncResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<*>> {
    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<*>> {
        // Each holder is mapped by AsyncResponseMapper, and a throw ends the stream with onError.
        return upstream.flatMap(AsyncResponseMapper)
    }
}
