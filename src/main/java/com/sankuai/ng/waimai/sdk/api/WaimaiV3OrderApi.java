/*
 * Declares order-lifecycle endpoints for accepting, rejecting, cancelling, refunding, printing,
 * preparing, delivering and broadcasting orders, along with reject reasons, the cashier shop
 * profile and the device name. Most paths sit under /api/v3/waimai. markPrepared and
 * completeDelivery sit under /api/v1/trade/waimai, and getDeviceName sits under /api/v1/pos. Many
 * operations take the same WmOrderOperateByIdV2Param. printOrder and the deprecated printOrderById
 * post to one path with different bodies. The two cashier shop profile methods fill the
 * {wmPlatformTypeName} path segment from their String argument.
 */
package com.sankuai.ng.waimai.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.waimai.sdk.api.bean.request.OrderAbortAgreeV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.RejectOrderParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderConfirmParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderOperateByIdV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderPrintV3Param;
import com.sankuai.ng.waimai.sdk.api.bean.result.RejectReasonTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.ShopProfileTO;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

import java.util.List;

@UniqueKey("lsApi")
public interface WaimaiV3OrderApi {

    /**
     * 获取拒单原因
     *
     * @return 拒单原因列表
     */
    @GET("/api/v3/waimai/metadata/reason/cancellation")
    @NonNull
    Observable<ApiResponse<List<RejectReasonTO>>> listRejectReasons(@Query("waimaiType") int platformCode);

    /**
     * 同意取消
     */
    @POST("/api/v3/waimai/orders/cancellation/agree")
    Observable<ApiResponse<Object>> agreeCancellation(@Body OrderAbortAgreeV2Param param);

    /**
     * 取消订单
     */
    @POST("/api/v3/waimai/orders/cancel")
    Observable<ApiResponse<Object>> cancelOrder(@Body RejectOrderParam rejectOrderParam);

    /**
     * 确认接单
     */
    @POST("/api/v3/waimai/orders/acceptance/confirm")
    @NonNull
    Observable<ApiResponse<Object>> confirmAcceptance(@Body WmOrderConfirmParam wmOrderConfirmParam);

    /**
     * 拒单
     */
    @POST("/api/v3/waimai/orders/acceptance/reject")
    @NonNull
    Observable<ApiResponse<Object>> rejectAcceptance(@Body WmOrderOperateByIdV2Param wmOrderOperateParam);

    /**
     * 打印订单
     */
    @POST("/api/v3/waimai/orders/print")
    @NonNull
    Observable<ApiResponse<Object>> printOrder(@Body WmOrderPrintV3Param param);

    /**
     * 获取店铺信息
     */
    @GET("/api/v3/waimai/shop/profile/cashier/{wmPlatformTypeName}")
    @NonNull
    Observable<ApiResponse<ShopProfileTO>> getCashierShopProfile(@Path("wmPlatformTypeName") String wmPlatformTypeName);

    /**
     * 保存店铺信息
     */
    @POST("/api/v3/waimai/shop/profile/cashier/{wmPlatformTypeName}")
    @NonNull
    Observable<ApiResponse<Object>> saveCashierShopProfile(@Path("wmPlatformTypeName") String wmPlatformTypeName, @Body ShopProfileTO shopProfileTO);

    /**
     * 获取设备名称
     */
    @GET("/api/v1/pos/device/name")
    Observable<ApiResponse<String>> getDeviceName(@Query("deviceId") int deviceId);

    /**
     * 同意退款
     */
    @POST("/api/v3/waimai/orders/refund/agree")
    @NonNull
    Observable<ApiResponse<Object>> agreeRefund(@Body OrderAbortAgreeV2Param param);

    /**
     * 拒绝取消
     */
    @POST("/api/v3/waimai/orders/cancellation/reject")
    Observable<ApiResponse<Object>> rejectCancellation(@Body WmOrderOperateByIdV2Param param);

    /**
     * 拒绝退款
     */
    @POST("/api/v3/waimai/orders/refund/reject")
    @NonNull
    Observable<ApiResponse<Object>> rejectRefund(@Body WmOrderOperateByIdV2Param param);

    /**
     * 打印订单
     */
    @POST("/api/v3/waimai/orders/print")
    @NonNull
    @Deprecated
    Observable<ApiResponse<Object>> printOrderById(@Body WmOrderOperateByIdV2Param param);

    /**
     * 开始备货
     */
    @POST("/api/v3/waimai/orders/preparation/start")
    @NonNull
    Observable<ApiResponse<Object>> startPreparation(@Body WmOrderOperateByIdV2Param param);

    /**
     * 出餐完成
     */
    @POST("/api/v1/trade/waimai/prepared")
    @NonNull
    Observable<ApiResponse<Object>> markPrepared(@Body WmOrderOperateByIdV2Param param);

    /**
     * 完成配送
     */
    @POST("/api/v1/trade/waimai/delivery/complete")
    @NonNull
    Observable<ApiResponse<Object>> completeDelivery(@Body WmOrderOperateByIdV2Param param);

    /**
     * 订单广播
     *
     * @param param 订单标识对象
     * @return ApiResponse
     */
    @POST("/api/v3/waimai/orders/broadcast")
    @NonNull
    Observable<ApiResponse<Object>> broadcastOrder(@Body WmOrderOperateByIdV2Param param);
}
