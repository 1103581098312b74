/*
 * Declares Retrofit-style HTTP endpoints on the local server for member verification on an order.
 * They cover member login and logout, and a prepay call that sends order and member data, with a
 * forceOperate header, for a result the UI shows. They also cover the pay call and its cancel,
 * equity discount calculation, queries for the pay and cancel results, and fetching the order.
 * Every method returns an RxJava Observable of ApiResponse except syncUpdateOrder, which uses the
 * same query-order path and parameters as updateOrder but returns a Call that can be run
 * synchronously.
 */
package com.sankuai.ng.member.verification.sdk.api;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;

import io.reactivex.Observable;

/**
 * Paths carry their own version. Login, logout, the deprecated discount call, both result queries
 * and query-order use v1. Prepay and the newer discount call use v2, and pay and cancel use v3.
 * The deprecated discount call posts the same VipDiscountReq as verifyMemberEquityV2 but yields
 * only an Integer rather than a VipDiscountResp. Logout sends orderId and orderVersion as query
 * parameters, not a body.
 */
@Keep
@UniqueKey("lsApi")
public interface LocalServerApi {

    /**
     * 会员登陆
     */
    @NonNull
    @POST("/api/v1/orders/vip/login")
    Observable<ApiResponse<Integer>> memberLogin(@Body VipLoginReq vipLoginReq);

    /**
     * 会员登出
     */
    @NonNull
    @POST("/api/v1/orders/vip/logout")
    Observable<ApiResponse<Integer>> memberLogout(@Query("orderId") String orderId, @Query("orderVersion") int orderVersion);

    /**
     * 预核销会员数据,发送订单和会员信息到本地服务，用以计算结果返回给UI层
     */
    @NonNull
    @POST("/api/v2/orders/vip/prepay")
    Observable<ApiResponse<VipPrePayResp>> preVerifyMemberProperty(@Body VipPrePayReq vipPrePayReq, @Header("forceOperate") int forceOperate);

    /**
     * 核销会员资产
     */
    @NonNull
    @POST("/api/v3/orders/vip/pay")
    Observable<ApiResponse<Integer>> verifyMemberProperty(@Body VipPayReqV2 vipPayReqV2);

    /**
     * 撤销会员资产
     */
    @NonNull
    @POST("/api/v3/orders/vip/pay/cancel")
    Observable<ApiResponse<VipPayBackResp>> cancelVerifyMember(@Body VipPayBackReq backReq);


    /**
     * 根据会员权益就算折扣、积分
     */
    @NonNull
    @POST("/api/v1/orders/vip/discount")
    @Deprecated
    Observable<ApiResponse<Integer>> verifyMemberEquity(@Body VipDiscountReq discountReq);

    /**
     *  根据会员权益就算折扣、积分
     */
    @NonNull
    @POST("/api/v2/orders/vip/discount")
    Observable<ApiResponse<VipDiscountResp>> verifyMemberEquityV2(@Body VipDiscountReq discountReq);

    /**
     * 查询会员核销结果
     */
    @NonNull
    @POST("/api/v1/order/pay/result")
    Observable<ApiResponse<PayQueryResp>> queryMemberVerifyResult(@Body PayQueryReq payQueryReq);

    /**
     * 查询会员核销撤销结果
     */
    @NonNull
    @POST("/api/v1/order/pay/refund/result")
    Observable<ApiResponse<PayQueryResp>> queryMemberCancelResult(@Body PayQueryReq payQueryReq);

    /**
     * 更新order到本地
     */
    @NonNull
    @GET("/api/v1/order/query-order")
    Observable<ApiResponse<OrderTO>> updateOrder(@Query("orderId") String orderId, @Query("queryAll") boolean queryAll);

    /**
     * 同步更新order到本地
     */
    @NonNull
    @GET("/api/v1/order/query-order")
    Call<ApiResponse<OrderTO>> syncUpdateOrder(@Query("orderId") String orderId, @Query("queryAll") boolean queryAll);
}
