/*
 * An ObservableTransformer that flat-maps each upstream ConfigHolder through RetryResponseMapper,
 * turning each result into ApiResponse<JsonObject> and surfacing mapper exceptions as onError.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import kotlinx.serialization.json.JsonObject
import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

object RetryResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<JsonObject>> {
    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<JsonObject>> {
        return upstream.flatMap(RetryResponseMapper)
    }
}
