/*
 * Applied with compose, this turns ConfigHolder responses into typed promotions-coupon query
 * ApiResponses by handing each item to PromotionsCouponResponseMapper.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.kmp.groupcoupon.bean.PromotionsCouponQueryResp
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * KMP网络响应转换器，交给对应的映射器解析
 */
object PromotionsCouponResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<PromotionsCouponQueryResp>> {
    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<PromotionsCouponQueryResp>> {
        // Each upstream item yields one ApiResponse or an error, because the mapper either emits
        // through Observable.just or throws.
        return upstream.flatMap(PromotionsCouponResponseMapper)
    }
}
