/*
 * Declares the POST endpoints that the coupon payment repository calls through the API client:
 * coupon pay, pay-result query, single and batch coupon cancel, refund-result query, order id
 * generation and coupon config. Each method returns an Observable of ApiResponse from the
 * annotated client.
 */
package com.sankuai.ng.sdk.groupcoupon.net;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.RetryTimes;
import com.sankuai.ng.retrofit2.http.WriteTimeout;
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
 * Carries the key lsApi; GroupCouponInfoApi carries rmsAPI instead.
 */
@UniqueKey("lsApi")
public interface CouponPayApi {
    /**
     * The int goes out as the forceOperate request header, not in the body; the repository sends 1
     * for batch pay and 2 otherwise.
     */
    @POST("/api/v3/order/pay/coupon")
    @NonNull
    Observable<ApiResponse<CouponPayRespV2>> payByCoupon(@Body CouponPayReqV2 payReq, @Header("forceOperate") int isBatchPay);//支付下单金额

    @NonNull
    @POST("/api/v1/order/pay/result")
    Observable<ApiResponse<PayQueryResp>> queryPayResult(@Body PayQueryReq queryReq); //支付结果查询

    @POST("/api/v3/order/pay/coupon/cancel")
    @NonNull
    Observable<ApiResponse<CouponPayCancelResp>> cancelCoupon(@Body CouponPayCancelReq cancelReq);

    /**
     * Only this endpoint sets RetryTimes and the connect, read and write timeouts; every other
     * method here relies on whatever the client applies by default.
     */
    @POST("/api/v2/order/pay/coupons/cancel")
    @NonNull
    @RetryTimes(-1)
    @ReadTimeout(180000)
    @WriteTimeout(180000)
    @ConnectTimeout(180000)
    Observable<ApiResponse<CouponPayBatchCancelResp>> cancelBatchCoupons(@Body CouponPayBatchCancelReq cancelReq);

    @POST("/api/v1/order/pay/refund/result")
    Observable<ApiResponse<PayQueryResp>> queryRefundResult(@Body PayQueryReq queryReq);

    @POST("/api/v1/order/genOrderId")
    Observable<ApiResponse<String>> generateOrderId();

    /**
     * The coupon config as a raw JSON string; the request carries no order fields.
     */
    @POST("/api/v1/order/pay/coupon/config")
    Observable<ApiResponse<String>> fetchCouponConfig();

}
