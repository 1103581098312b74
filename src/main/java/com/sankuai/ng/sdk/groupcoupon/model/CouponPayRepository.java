/*
 * Declares the group-coupon payment operations: paying with coupons, querying the pay result,
 * cancelling one or a batch of coupons, querying the refund result, getting a new order id and
 * fetching the raw coupon config. Each operation returns an Observable of ApiResponse.
 */
package com.sankuai.ng.sdk.groupcoupon.model;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.Observable;

/**
 * 类描述：
 * 团购券支付操作
 */

public interface CouponPayRepository {

    /**
     * isBatchPay is not sent as a boolean; CouponPayRepositoryImpl turns true into 1 and false
     * into 2 for the forceOperate request header.
     */
    Observable<ApiResponse<CouponPayRespV2>> payByCoupon(CouponPayReqV2 couponPayReqV2, boolean isBatchPay);

    Observable<ApiResponse<PayQueryResp>> queryPayResult(@NonNull PayQueryReq query);

    /**
     * 退/解券
     */
    Observable<ApiResponse<CouponPayCancelResp>> cancelCoupon(@NonNull CouponPayCancelReq cancelReq);

    /**
     * 批量退/解券
     */
    Observable<ApiResponse<CouponPayBatchCancelResp>> cancelBatchCoupons(@NonNull CouponPayBatchCancelReq cancelReq);


    /**
     * 退款结果查询
     */
    Observable<ApiResponse<PayQueryResp>> queryRefundResult(PayQueryReq queryOrder);

    Observable<ApiResponse<String>> generateOrderId();

    /**
     * 团购券配置（原始字符串）
     */
    Observable<ApiResponse<String>> fetchCouponConfig();
}
