/*
 * Declares the HTTP endpoints for member login and logout, equity and balance verification,
 * cancelling a verification, aggregate card coupon payment, order lookup, payment result queries
 * and optimal equity solution requests. Each method maps to one request path, with request objects
 * sent in the body and simple values sent as query parameters or a header. All methods but
 * syncUpdateOrder return an Observable of ApiResponse for reactive chains. The model classes
 * obtain the implementation from NetworkManager.getService.
 */
package com.sankuai.ng.member.verification.biz.model.api;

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
import com.sankuai.sjst.rms.ls.order.to.LocalOptimalParamReq;
import com.sankuai.sjst.rms.ls.order.to.LocalOptimalResp;
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq;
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
 * The UniqueKey value lsApi differs from the rmsAPI key on OnlineApi, which is how the two service
 * interfaces are told apart.
 */
@Keep
@UniqueKey("lsApi")
public interface LocalServerApi {

    @POST("/api/v1/orders/vip/login")
    @NonNull
    Observable<ApiResponse<Integer>> memberLogin(@Body VipLoginReq memberLoginReq);

    /**
     * Logout sends the order id and version as query parameters rather than a body; the version is
     * an int, the same type queryOrderVersion returns.
     */
    @POST("/api/v1/orders/vip/logout")
    @NonNull
    Observable<ApiResponse<Integer>> memberLogout(@Query("orderId") String orderId, @Query("orderVersion") int orderVersion);

    /**
     * 刷卡会员验证
     */
    @POST("/api/v1/orders/vip/discount")
    @NonNull
    @Deprecated
    Observable<ApiResponse<Integer>> verifyMemberEquity(@Body VipDiscountReq memberVerifyReq);

    /**
     * The v2 call takes the same VipDiscountReq as the deprecated v1 call but returns a
     * VipDiscountResp instead of a bare Integer.
     */
    @POST("/api/v2/orders/vip/discount")
    @NonNull
    Observable<ApiResponse<VipDiscountResp>> verifyMemberEquityV2(@Body VipDiscountReq memberVerifyReq);

    /**
     * forceOperate is sent as an HTTP header, separate from the VipPrePayReq body.
     */
    @POST("/api/v2/orders/vip/prepay")
    @NonNull
    Observable<ApiResponse<VipPrePayResp>> preVerifyMemberProperty(@Body VipPrePayReq vipPrePayReq, @Header("forceOperate") int forceOperate);

    @POST("/api/v3/orders/vip/pay")
    @NonNull
    Observable<ApiResponse<Integer>> verifyMemberProperty(@Body VipPayReqV2 memberVerifyReq);

    /**
     * 撤销刷卡会员验证
     */
    @POST("/api/v3/orders/vip/pay/cancel")
    @NonNull
    Observable<ApiResponse<VipPayBackResp>> cancelVerifyMember(@Body VipPayBackReq memberCancelReq);


    @POST("/api/v1/orders/vip/aggregation/pay")
    @NonNull
    Observable<ApiResponse<Integer>> verifyAggregateMemberCoupon(@Body MemberCouponPayReq memberCouponPayReq);

    /**
     * Same path and parameters as updateOrder, but this variant returns a Call so it can be
     * executed synchronously, as queryOrderVersion does.
     */
    @GET("/api/v1/order/query-order")
    @NonNull
    Call<ApiResponse<OrderTO>> syncUpdateOrder(@Query("orderId") String orderId, @Query("queryAll") boolean queryAll);

    @GET("/api/v1/order/query-order")
    @NonNull
    Observable<ApiResponse<OrderTO>> updateOrder(@Query("orderId") String orderId, @Query("queryAll") boolean queryAll);

    /**
     * Verification and cancellation results use separate paths but share PayQueryReq and
     * PayQueryResp.
     */
    @POST("/api/v1/order/pay/result")
    @NonNull
    Observable<ApiResponse<PayQueryResp>> queryMemberVerifyResult(@Body PayQueryReq payQueryReq);

    @POST("/api/v1/order/pay/refund/result")
    @NonNull
    Observable<ApiResponse<PayQueryResp>> queryMemberCancelResult(@Body PayQueryReq payQueryReq);

    @POST("/api/v1/orders/vip/solution")
    @NonNull
    Observable<ApiResponse<LocalOptimalResp>> applyOptimalEquityManually(@Body LocalOptimalParamReq param);
    
    /**
     * 独立退出登录会员
     */
    @POST("api/v1/orders/vip/silent/login/delete")
    @NonNull
    Observable<ApiResponse<Integer>> exitSilentLoginMember(@Body OrderTO order);

}
