/*
 * Passes each coupon payment, payment query, cancel and batch-cancel call straight to its own
 * CouponPayRepository, which runs the network call on the IO dispatcher, so callers get the
 * response or any exception unchanged.
 */
package com.sankuai.ng.kmp.business.payability.model

import com.sankuai.ng.kmp.business.payability.repository.CouponPayRepository
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp

/**
 * 券支付模型
 *
 * 对 [CouponPayRepository] 的单模型包装层。
 *
 * @see CouponPayRepository
 */
internal class CouponPayModel {
    /**
     * Built with default arguments, so it uses a new CouponPayService and
     * CoroutineDispatchers.ioDispatcher.
     */
    private val repository = CouponPayRepository()

    /**
     * 券支付 (V2)
     */
    suspend fun payCouponV2(req: CouponPayReqV2?, forceOperate: Int): CouponPayRespV2 {
        // A null req and the forceOperate flag are forwarded without any check.
        return repository.payCouponV2(req, forceOperate)
    }

    /**
     * 券支付结果查询
     */
    suspend fun queryPay(req: PayQueryReq): PayQueryResp {
        return repository.queryPay(req)
    }

    /**
     * 券支付查询（另一查询接口）
     */
    suspend fun queryPayLegacy(req: PayQueryReq): PayQueryResp {
        // Unlike queryPay, this reaches the network service's queryRefundResult through the
        // repository.
        return repository.queryPayLegacy(req)
    }

    /**
     * 团购券撤销
     */
    suspend fun cancelCoupon(req: CouponPayCancelReq): CouponPayCancelResp {
        return repository.cancelCoupon(req)
    }

    /**
     * 批量团购券撤销
     */
    suspend fun cancelBatchCoupon(req: CouponPayBatchCancelReq): CouponPayBatchCancelResp {
        return repository.cancelBatchCoupon(req)
    }
}
