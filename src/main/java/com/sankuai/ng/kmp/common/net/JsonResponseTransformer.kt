/*
 * Maps each ConfigHolder through JsonResponseParser with flatMap, so every upstream item yields
 * one ApiResponse.
 */
package com.sankuai.ng.kmp.common.net

import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.common.network.ApiResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * JSON响应转换器
 *
 * 将JSON响应转换为KMP层的ApiResponse对象
 *
 * @see ApiResponse KMP层的API响应封装
 * @see JsonResponseParser 用于解析JSON字符串的Function实现
 */
object JsonResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<Any>> {
    /**
     * An exception thrown by the parser ends the stream with onError rather than skipping the
     * item.
     */
    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<Any>> =
        upstream.flatMap(JsonResponseParser)
}
