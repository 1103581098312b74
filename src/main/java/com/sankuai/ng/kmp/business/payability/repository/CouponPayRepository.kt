package com.sankuai.ng.kmp.business.payability.repository

import com.sankuai.ng.kmp.business.payability.expect.service.CouponPayService
import com.sankuai.ng.kmp.common.coroutine.CoroutineDispatchers
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 券支付数据仓库
 *
 * 负责协调网络调用，向上层 ([CouponPayModel]) 提供数据。
 * 每次调用都通过 [withContext] 切换到 [ioDispatcher] 执行。
 *
 * @param netService 网络服务实例（默认 [CouponPayService]）
 * @param ioDispatcher IO 调度器（默认 [CoroutineDispatchers.ioDispatcher]）
 *
 * @see CouponPayService
 * @see CoroutineDispatchers
 */

class CouponPayRepository constructor(
    private val netService: CouponPayService = CouponPayService(),
    private val ioDispatcher: CoroutineDispatcher = CoroutineDispatchers.ioDispatcher
) {

    /**
     * 券支付 (V2)
     *
     * 调用网络服务，执行券支付操作。
     *
     * @param req 券支付请求
     * @param forceOperate 强制操作标识
     * @return 券支付响应
     */
    suspend fun payCouponV2(req: CouponPayReqV2?, forceOperate: Int): CouponPayRespV2 {
        // The network call runs on ioDispatcher and the caller suspends until it returns.
        // Exceptions from netService propagate to the caller, and a null req is forwarded as is.
        return withContext(ioDispatcher) {
            netService.payCoupon(req, forceOperate)
        }
    }

    /**
     * 券支付结果查询
     *
     * 调用网络服务，查询券支付结果。
     *
     * @param req 支付查询请求
     * @return 支付查询响应
     */
    suspend fun queryPay(req: PayQueryReq): PayQueryResp {
        // Same dispatcher switch as payCouponV2; only the pay-result query runs here.
        return withContext(ioDispatcher) {
            netService.queryPayResult(req)
        }
    }

    /**
     * 券支付查询（另一查询接口）
     *
     * 调用网络服务，查询退款结果。
     *
     * @param req 支付查询请求
     * @return 支付查询响应
     */
    suspend fun queryPayLegacy(req: PayQueryReq): PayQueryResp {
        return withContext(ioDispatcher) {
            // Despite the pay-query name, this calls the refund-result query; keep it distinct
            // from queryPay.
            netService.queryRefundResult(req)
        }
    }

    /**
     * 团购券撤销
     *
     * 调用网络服务，执行团购券撤销操作。
     *
     * @param req 团购券撤销请求
     * @return 团购券撤销响应
     */
    suspend fun cancelCoupon(req: CouponPayCancelReq): CouponPayCancelResp {
        // Single and batch cancel each make exactly one call, with no retry at this layer.
        return withContext(ioDispatcher) {
            netService.cancelCouponPay(req)
        }
    }

    /**
     * 批量团购券撤销
     *
     * 调用网络服务，执行批量团购券撤销操作。
     *
     * @param req 批量团购券撤销请求
     * @return 批量团购券撤销响应
     */
    suspend fun cancelBatchCoupon(req: CouponPayBatchCancelReq): CouponPayBatchCancelResp {
        return withContext(ioDispatcher) {
            netService.batchCancelCouponPay(req)
        }
    }
}
