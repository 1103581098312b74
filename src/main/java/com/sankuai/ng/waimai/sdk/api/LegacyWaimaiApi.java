package com.sankuai.ng.waimai.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.waimai.sdk.api.bean.request.AcceptModeParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OrderAbortAgreeParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OrderIdParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RejectOrderParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.AcceptModeTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.RejectReasonTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.ShopProfileTO;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

import java.util.List;

/**
 * 外卖v2订单相关API
 */
@UniqueKey("lsApi")
public interface LegacyWaimaiApi {
    /**
     * 获取收单模式
     *
     * @return ApiResponse
     */
    @GET("/api/v2/waimai/shop/mode/acceptance/confirm")
    @Deprecated
    @NonNull
    Observable<ApiResponse<AcceptModeTO>> getAcceptMode();

    /**
     * 获取拒单原因
     *
     * @return 拒单原因列表
     */
    @GET("/api/v2/waimai/metadata/reason/cancellation")
    @NonNull
    Observable<ApiResponse<List<RejectReasonTO>>> listRejectReasons(@Query("waimaiType") int platformCode);

    /**
     * 确认收单模式
     *
     * @return ApiResponse
     */
    @POST("/api/v2/waimai/shop/mode/acceptance/confirm")
    @Deprecated
    @NonNull
    Observable<ApiResponse<Object>> confirmAcceptMode(@Body AcceptModeParam acceptModeParam);

    /**
     * 同意退款
     */
    @POST("/api/v2/waimai/orders/refund/agree")
    @NonNull
    Observable<ApiResponse<Object>> agreeRefund(@Body OrderAbortAgreeParam orderAbortAgreeParam);

    /**
     * 确认接单
     */
    @POST("/api/v2/waimai/orders/acceptance/confirm")
    @NonNull
    Observable<ApiResponse<Object>> confirmAcceptance(@Body OrderIdParam orderIdParam);

    /**
     * 直接部分退款
     */
    @POST("/api/v2/waimai/orders/refund/partial/direct")
    @NonNull
    Observable<ApiResponse<Object>> directRefund(@Body RefundParam refundParam);

    /**
     * 拒单
     */
    @POST("/api/v1/waimai/orders/reject")
    @NonNull
    Observable<ApiResponse<Object>> rejectOrder(@Body RejectOrderParam rejectOrderParam);

    /**
     * 保存店铺信息
     */
    @POST("/api/v2/waimai/shop/profile")
    @NonNull
    @Deprecated
    Observable<ApiResponse<Object>> saveShopProfile(@Body ShopProfileTO shopProfileTO);

    /**
     * 获取店铺信息
     *
     * @return ApiResponse
     */
    @GET("/api/v2/waimai/shop/profile")
    @NonNull
    @Deprecated
    Observable<ApiResponse<ShopProfileTO>> getShopProfile();

    /**
     * 退款拒绝
     */
    @POST("/api/v2/waimai/orders/refund/reject")
    @NonNull
    Observable<ApiResponse<Object>> rejectRefund(@Body OrderIdParam orderIdParam);

    /**
     * 打印订单
     *
     * @param orderIdParam param
     * @return ApiResponse
     */
    @POST("/api/v2/waimai/orders/print")
    @NonNull
    @Deprecated
    Observable<ApiResponse<Object>> printOrder(@Body OrderIdParam orderIdParam);
}
