package com.sankuai.ng.waimai.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.QueryMap;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdCancelParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdStartParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdTipsParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.NoReminderStatusParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OrderIdParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.PlatformWmProfileParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.QueryPopupStatusParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.ReportBlockOrderParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.UpdateNoReminderStatusParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmControlParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmPurchaseParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.DeliveryThirdCancelReasonTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.DeliveryThirdFeeTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.NoReminderStatusTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderAggregateTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderDetailTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderPageTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.PartRefundGoodInfoTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.QueryPopupStatusTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmBindingInfoTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPlatformControlInfoTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPlatformControlStatusTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPurchaseInfoTO;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

/**
 * 外卖基础接口
 *
 */
@UniqueKey("rmsAPI")
public interface OrderApi {

    // 外卖订单聚合数量 V2
    @Deprecated
    @GET("/api/v2/waimai/orders/statistics_v2")
    @NonNull
    Observable<ApiResponse<List<OrderAggregateTO>>> getOrderStatistics();

    // 获取外卖三方配送取消原因
    @Deprecated
    @GET("/api/v2/waimai/metadata/zb/shipping/reason/cancellation")
    @NonNull
    Observable<ApiResponse<List<DeliveryThirdCancelReasonTO>>> getDeliveryCancelReasons(@Query("wmType") int wmPlatformType);
    
    // 根据配送类型获取取消原因
    @Deprecated
    @GET("/api/v2/waimai/metadata/delivery/reason/cancellation")
    @NonNull
    Observable<ApiResponse<List<DeliveryThirdCancelReasonTO>>> getDeliveryCancelReasonsByType(
        @Query("wmType") int wmPlatformType,
        @Query("deliveryType") int deliveryType);

    // 三方取消
    @Deprecated
    @POST("/api/v2/waimai/orders/delivery/zb/call/cancel")
    @NonNull
    Observable<ApiResponse<Object>> cancelThirdPartyDelivery(
            @Header("timestamp") long timestamp,
            @Body DeliveryThirdCancelParam param);

    // 三方呼叫
    @Deprecated
    @POST("/api/v2/waimai/orders/delivery/zb/call/start")
    @NonNull
    Observable<ApiResponse<Object>> startThirdPartyDelivery(
            @Header("timestamp") long timestamp,
            @Body DeliveryThirdStartParam param);

    // 提交外卖三方配送费
    @Deprecated
    @POST("/api/v2/waimai/orders/delivery/zb/fee")
    @NonNull
    Observable<ApiResponse<Object>> submitDeliveryTips(
            @Header("timestamp") long timestamp,
            @Body DeliveryThirdTipsParam param);

    // 查询用户勿扰模式
    @POST("/api/v1/admin/query-noreminder-status")
    @NonNull
    Observable<ApiResponse<NoReminderStatusTO>> queryNoReminderStatus(@Body NoReminderStatusParam param);

    // 外卖自配送开始
    @Deprecated
    @POST("/api/v2/waimai/orders/delivery/self/start")
    @NonNull
    Observable<ApiResponse<Object>> startSelfDelivery(@Body OrderIdParam param);

    // 更新门店档案
    @POST("/api/v2/waimai/shop/profile/modification")
    @NonNull
    Observable<ApiResponse<Object>> modifyShopProfile(@Body PlatformWmProfileParam param);

    // 查询弹窗状态
    @POST("/api/v1/admin/queryPopupStatus")
    @NonNull
    Observable<ApiResponse<QueryPopupStatusTO>> queryPopupStatus(@Body QueryPopupStatusParam param);

    // 上报阻塞订单
    @POST("/api/v2/waimai/shop/kcreport")
    @NonNull
    Observable<ApiResponse<String>> reportBlockOrder(@Body ReportBlockOrderParam param);

    // 设置勿扰模式
    @POST("/api/v1/admin/updateNoReminderStatus")
    @NonNull
    Observable<ApiResponse<Boolean>> updateNoReminderStatus(@Body UpdateNoReminderStatusParam param);

    // 查询可操作列表
    @POST("/api/v1/dock/poi/operablelist")
    @NonNull
    Observable<ApiResponse<WmPlatformControlInfoTO>> queryOperableList(@Body WmControlParam param);

    // 查询购买信息
    @POST("/api/v1/dock/poi/purchaseInfo")
    @NonNull
    Observable<ApiResponse<WmPurchaseInfoTO>> queryPurchaseInfo(@Body WmPurchaseParam param);

    // 获取订单详情
    @GET("/api/v2/waimai/orders/{id}")
    @NonNull
    Observable<ApiResponse<OrderDetailTO>> getOrderDetail(@Path("id") String orderId);

    // 查询三方配送费
    @Deprecated
    @GET("/api/v2/waimai/orders/delivery/zb/fee")
    @NonNull
    Observable<ApiResponse<DeliveryThirdFeeTO>> getDeliveryFee(
            @Query("orderId") String orderId,
            @Query("deliveryType") int deliveryType);

    // 分页查询全量外卖订单
    @GET("/api/v2/waimai/orders/search/v2")
    @NonNull
    Observable<ApiResponse<OrderPageTO>> searchOrders(@QueryMap Map<String, String> params);
    
    // 外卖订单状态聚合V3
    @GET("/api/v2/waimai/orders/statistics_v3")
    @NonNull
    Observable<ApiResponse<List<OrderAggregateTO>>> getOrderStatisticsV3();

    // 查询业务绑定信息
    @GET("/api/v1/dock/poi/mt-business/bindInfo")
    @NonNull
    Observable<ApiResponse<WmBindingInfoTO>> getBindInfo(@Query("business") int wmPlatformType);

    // 外卖自配送完成
    @Deprecated
    @POST("/api/v2/waimai/orders/delivery/self/complete")
    @NonNull
    Observable<ApiResponse<Object>> completeSelfDelivery(@Body OrderIdParam param);

    // 查询可操作信息
    @POST("/api/v1/dock/poi/operableInfo")
    @NonNull
    Observable<ApiResponse<List<WmPlatformControlStatusTO>>> queryOperableInfo(@Body WmControlParam param);

    // 查询订单商品退菜情况
    @GET("/api/v2/waimai/orders/refund/goods/{id}")
    @NonNull
    Observable<ApiResponse<List<PartRefundGoodInfoTO>>> getRefundGoods(@Path("id") String orderId);

    // 外卖骑手未到店要求出票
    @Deprecated
    @POST("/api/v2/waimai/orders/prepared/v2")
    @NonNull
    Observable<ApiResponse<Object>> markPrepared(@Body OrderIdParam param);
}
