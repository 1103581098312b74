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

import io.reactivex.z;

/**
 * This key differs from GroupCouponInfoApi's "rmsAPI".
 */
@UniqueKey("lsApi")
public interface CouponPayApi {
    /**
     * forceOperate carries 1 for a batch pay and 2 otherwise, as set by CouponPayRepositoryImpl.
     */
    @POST("/api/v3/order/pay/coupon")
    @NonNull
    z<ApiResponse<CouponPayRespV2>> payByCoupon(@Body CouponPayReqV2 payReq, @Header("forceOperate") int isBatchPay);//支付下单金额

    @NonNull
    @POST("/api/v1/order/pay/result")
    z<ApiResponse<PayQueryResp>> queryPayResult(@Body PayQueryReq queryReq); //支付结果查询

    @POST("/api/v3/order/pay/coupon/cancel")
    @NonNull
    z<ApiResponse<CouponPayCancelResp>> cancelCoupon(@Body CouponPayCancelReq cancelReq);

    /**
     * Only batch cancel sets its own retry count and its own connect, read and write timeouts.
     * Each timeout is 180000; the other endpoints here set none.
     */
    @POST("/api/v2/order/pay/coupons/cancel")
    @NonNull
    @RetryTimes(-1)
    @ReadTimeout(180000)
    @WriteTimeout(180000)
    @ConnectTimeout(180000)
    z<ApiResponse<CouponPayBatchCancelResp>> cancelBatchCoupons(@Body CouponPayBatchCancelReq cancelReq);

    @POST("/api/v1/order/pay/refund/result")
    z<ApiResponse<PayQueryResp>> queryRefundResult(@Body PayQueryReq queryReq);

    @POST("/api/v1/order/genOrderId")
    z<ApiResponse<String>> generateOrderId();

}
