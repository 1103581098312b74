/*
 * Sends coupon payment, cancellation, batch cancellation and result-query requests to the server
 * as suspend calls. Each method builds the same Rx chain. It gets the "lsApi" ApiService and posts
 * the request as a Thrift body. It attaches a per-call logger through doOnSubscribe, then converts
 * the response into the named Thrift response class. It then applies ErpObservableTransformer and
 * routes errors through the shared netAdapter's errorHandler. It switches to
 * NetGlobalConfig.uiScheduler and suspends on awaitFirst. All five methods share one
 * SyncNetService per service instance.
 */
package com.sankuai.ng.kmp.business.payability.expect.service

import com.sankuai.ng.common.network.NetworkManager
import com.sankuai.ng.common.network.rx.ErpObservableTransformer
import com.sankuai.ng.kmp.common.monitor.bean.utils.KtMonitorGsonUtils
import com.sankuai.ng.kmp.common.net.NetGlobalConfig
import com.sankuai.ng.kmp.common.net.SyncNetService
import com.sankuai.ng.kmp.common.net.api.ApiService
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import kotlinx.coroutines.rx2.awaitFirst
import org.apache.thrift.TBase

/**
 * 代金券支付服务
 * 
 * 提供代金券支付及退款相关的网络服务
 * - 代金券支付
 * - 代金券退款
 * - 批量退款
 * - 支付结果查询
 * - 退款结果查询
 * 
 * 需要协程环境（suspend function）
 */
public class CouponPayService {
    
    /**
     * 代金券支付服务网络适配器
     */
    private val netAdapter = SyncNetService()
    
    /**
     * 代金券支付
     * 
     * 提交优惠券支付信息
     * 
     * @param req 代金券支付请求
     * @param forceOperate 是否强制操作
     * @return 代金券支付响应
     */
    public suspend fun payCoupon(
        req: CouponPayReqV2?,
        forceOperate: Int
    ): CouponPayRespV2 {
        // A null or non-TBase req becomes null through as?, so both the posted body and the logger
        // receive null. forceOperate travels as a string in the third-argument map, so 1 becomes
        // "1". Nothing subscribes until awaitFirst, so the logger fires only then. A stream that
        // completes without an item makes awaitFirst throw NoSuchElementException. An error that
        // the errorHandler does not turn into a value is rethrown from this suspend call.
        return NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .postThriftParam(
                "/api/v3/order/pay/coupon",
                null,
                mapOf("forceOperate" to forceOperate.toString()),
                req as? TBase<*, *>,
                KtMonitorGsonUtils.toJson(mapOf("RetryTimes" to -1))
            )
            .doOnSubscribe(PayCouponLogger(req as? TBase<*, *>))
            .compose(netAdapter.thriftResponseTransformerNamed(
                CouponPayRespV2::class.java,
                CouponPayRespV2::class.simpleName
            ))
            .compose(ErpObservableTransformer.transform())
            .onErrorResumeNext(netAdapter.errorHandler())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
    }
    
    /**
     * 取消代金券支付
     * 
     * @param req 代金券取消请求
     * @return 代金券取消响应
     */
    public suspend fun cancelCouponPay(req: CouponPayCancelReq?): CouponPayCancelResp {
        // Same chain as payCoupon, with no parameter map and CancelLogger instead. The converted
        // response is typed as CouponPayCancelResp.
        return NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .postThriftParam(
                "/api/v3/order/pay/coupon/cancel",
                null,
                null,
                req as? TBase<*, *>,
                KtMonitorGsonUtils.toJson(mapOf("RetryTimes" to -1))
            )
            .doOnSubscribe(CancelLogger(req as? TBase<*, *>))
            .compose(netAdapter.thriftResponseTransformerNamed(
                CouponPayCancelResp::class.java,
                CouponPayCancelResp::class.simpleName
            ))
            .compose(ErpObservableTransformer.transform())
            .onErrorResumeNext(netAdapter.errorHandler())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
    }
    
    /**
     * 批量退款
     * 
     * @param req 代金券批量取消请求
     * @return 代金券批量取消响应
     */
    public suspend fun batchCancelCouponPay(req: CouponPayBatchCancelReq?): CouponPayBatchCancelResp {
        // Unlike the other calls, the JSON config string also sets ReadTimeout, WriteTimeout and
        // ConnectTimeout to 180000 each, alongside RetryTimes -1. Any change to the batch timeout
        // belongs in this map. Errors reach the caller the same way as in payCoupon.
        return NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .postThriftParam(
                "/api/v2/order/pay/coupons/cancel",
                null,
                null,
                req as? TBase<*, *>,
                KtMonitorGsonUtils.toJson(mapOf(
                    "ReadTimeout" to 180000,
                    "WriteTimeout" to 180000,
                    "ConnectTimeout" to 180000,
                    "RetryTimes" to -1
                ))
            )
            .doOnSubscribe(BatchCancelLogger(req as? TBase<*, *>))
            .compose(netAdapter.thriftResponseTransformerNamed(
                CouponPayBatchCancelResp::class.java,
                CouponPayBatchCancelResp::class.simpleName
            ))
            .compose(ErpObservableTransformer.transform())
            .onErrorResumeNext(netAdapter.errorHandler())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
    }
    
    /**
     * 支付结果查询
     * 
     * @param req 支付查询请求
     * @return 支付查询响应
     */
    public suspend fun queryPayResult(req: PayQueryReq?): PayQueryResp {
        // queryPayResult and queryRefundResult take and return the same PayQueryReq/PayQueryResp
        // types. They differ only in endpoint path and logger class, so swapping the path changes
        // which result is queried.
        return NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .postThriftParam(
                "/api/v1/order/pay/result",
                null,
                null,
                req as? TBase<*, *>,
                KtMonitorGsonUtils.toJson(mapOf("RetryTimes" to -1))
            )
            .doOnSubscribe(PayQueryLogger(req as? TBase<*, *>))
            .compose(netAdapter.thriftResponseTransformerNamed(
                PayQueryResp::class.java,
                PayQueryResp::class.simpleName
            ))
            .compose(ErpObservableTransformer.transform())
            .onErrorResumeNext(netAdapter.errorHandler())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
    }
    
    /**
     * 退款结果查询
     * 
     * @param req 支付查询请求
     * @return 支付查询响应
     */
    public suspend fun queryRefundResult(req: PayQueryReq?): PayQueryResp {
        // Refund counterpart of queryPayResult, posting to the refund result path and logging
        // through RefundQueryLogger.
        return NetworkManager.getServiceWithKey("lsApi", ApiService::class.java)
            .postThriftParam(
                "/api/v1/order/pay/refund/result",
                null,
                null,
                req as? TBase<*, *>,
                KtMonitorGsonUtils.toJson(mapOf("RetryTimes" to -1))
            )
            .doOnSubscribe(RefundQueryLogger(req as? TBase<*, *>))
            .compose(netAdapter.thriftResponseTransformerNamed(
                PayQueryResp::class.java,
                PayQueryResp::class.simpleName
            ))
            .compose(ErpObservableTransformer.transform())
            .onErrorResumeNext(netAdapter.errorHandler())
            .observeOn(NetGlobalConfig.uiScheduler)
            .awaitFirst()
    }
}
