/*
 * Lets a stream of ConfigHolder be composed with this object. Each holder is flatMapped through
 * BooleanResponseMapper, so one input yields one ApiResponse<Boolean> or an error.
 */
package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Boolean响应转换器，用于处理Boolean响应的转换
 */
internal object BooleanResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<Boolean>> {
    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<Boolean>> {
        return upstream.flatMap(BooleanResponseMapper)
    }
}
