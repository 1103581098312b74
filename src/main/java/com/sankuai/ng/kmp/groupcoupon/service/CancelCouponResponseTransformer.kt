/*
 * Applied with compose, this turns ConfigHolder responses into single-cancel ApiResponses by
 * flat-mapping each item through CancelCouponResponseMapper.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * KMP网络响应转换器，交给对应的映射器解析
 */
object CancelCouponResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<CouponPayCancelResp>> {
    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<CouponPayCancelResp>> {
        // Each item gives exactly one ApiResponse or an error.
        return upstream.flatMap(CancelCouponResponseMapper)
    }
}
