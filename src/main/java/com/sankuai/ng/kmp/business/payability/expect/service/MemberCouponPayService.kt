/*
 * Submits a member coupon aggregation payment and suspends until the server's integer result
 * arrives. The request is posted with plain post rather than as a Thrift body. The response is
 * parsed with a Gson TypeToken so the generic ApiResponse<Int> type survives erasure.
 */
package com.sankuai.ng.kmp.business.payability.expect.service

import com.sankuai.ng.common.network.NetworkManager
import com.sankuai.ng.common.network.rx.ErpObservableTransformer
import com.sankuai.ng.kmp.common.net.NetGlobalConfig
import com.sankuai.ng.kmp.common.net.SyncNetService
import com.sankuai.ng.kmp.common.net.api.ApiService
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq
import kotlinx.coroutines.rx2.awaitFirst

/**
 * 会员优惠券支付服务
 * 
 * 提供会员优惠券支付相关的网络服务
 * - 会员聚合支付（VIP Aggregation Payment）
 * 
 * 需要协程环境（suspend function）
 */
public class MemberCouponPayService {
    
    /**
     * 会员优惠券支付服务网络适配器
     */
    private val netAdapter = SyncNetService()
    
    /**
     * 会员聚合支付
     * 
     * 提交会员优惠券支付信息
     * 
     * @param req 会员优惠券支付请求
     * @return 支付结果
     */
    public suspend fun payVipAggregation(req: MemberCouponPayReq?): Int {
        // No doOnSubscribe logger and no retry or timeout config are attached here.
        // MemberCouponResponseType supplies the full ApiResponse<Int> type so the transformer can
        // extract the Int.
        return NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .post("/api/v1/orders/vip/aggregation/pay", null, null, req)
            .compose(netAdapter.jsonResponseTransformerFor<Int>(MemberCouponResponseType().type))
            .compose(ErpObservableTransformer.transform())
            .onErrorResumeNext(netAdapter.errorHandler())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
    }
}
