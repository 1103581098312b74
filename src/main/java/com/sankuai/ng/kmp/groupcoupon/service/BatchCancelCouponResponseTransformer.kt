/*
 * Applied with compose, this turns a stream of ConfigHolder responses into typed batch-cancel
 * ApiResponses by handing each item to BatchCancelCouponResponseMapper.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * KMP网络响应转换器，交给对应的映射器解析
 */
object BatchCancelCouponResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<CouponPayBatchCancelResp>> {
    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<CouponPayBatchCancelResp>> {
        // Each upstream item yields one ApiResponse or an error, because the mapper either emits
        // through Observable.just or throws.
        return upstream.flatMap(BatchCancelCouponResponseMapper)
    }
}
