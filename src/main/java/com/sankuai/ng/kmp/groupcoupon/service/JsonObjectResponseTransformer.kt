/*
 * Applied with compose, this flat-maps each ConfigHolder through JsonObjectResponseMapper, so
 * callers get ApiResponse<JsonObject> items or an error.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import kotlinx.serialization.json.JsonObject

/**
 * KMP网络响应转换器，交给对应的映射器解析
 */
object JsonObjectResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<JsonObject>> {
    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<JsonObject>> {
        return upstream.flatMap(JsonObjectResponseMapper)
    }
}
