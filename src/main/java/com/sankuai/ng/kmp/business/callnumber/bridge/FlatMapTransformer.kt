/*
 * Turns a stream of ConfigHolder into a stream of ApiResponse. Each holder is flat-mapped through
 * CfnRequestHandler.PostResponseParser, and it is applied to an Observable with compose.
 */
package com.sankuai.ng.kmp.business.callnumber.bridge

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

object FlatMapTransformer : ObservableTransformer<ConfigHolder, ApiResponse<*>> {
    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<*>> =
        upstream.flatMap(CfnRequestHandler.PostResponseParser)
}
