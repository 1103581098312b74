package com.sankuai.ng.waimai.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.waimai.sdk.api.bean.request.BreakSettingParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdCancelParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdStartParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdTipsParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderBatchStatisticsV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderOperateByIdV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderSearchV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.result.DeliveryThirdCancelReasonTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.DeliveryThirdFeeTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmConfigTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderPageV2TO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderStatisticsV2TO;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

/**
 * 外卖商家API接口
 * 商家侧API
 *
 */
@UniqueKey("rmsAPI")
public interface MerchantApi {

    // 获取商户外送配置
    @Deprecated
    @GET("/api/v1/diancan/merchant/takeaway/bizconf/detail")
    @NonNull
    Observable<ApiResponse<WmConfigTO>> getBizConf(@Query("requestSourceCode") int requestSourceCode);

    // 获取外卖配送取消原因
    @GET("/api/v2/waimai/metadata/delivery/reason/cancellation")
    @NonNull
    Observable<ApiResponse<List<DeliveryThirdCancelReasonTO>>> getCancelReasons(
            @Query("wmType") int wmType,
            @Query("deliveryType") int deliveryType);

    // 外卖三方配送取消
    @POST("/api/v2/waimai/orders/delivery/zb/call/cancel")
    @NonNull
    Observable<ApiResponse<Object>> cancelZbCall(
            @Header("timestamp") long timestamp,
            @Body DeliveryThirdCancelParam param);

    // 外卖三方配送呼叫
    @POST("/api/v2/waimai/orders/delivery/zb/call/start")
    @NonNull
    Observable<ApiResponse<Object>> startZbCall(
            @Header("timestamp") long timestamp,
            @Body DeliveryThirdStartParam param);

    // 提交外卖三方配送费
    @POST("/api/v2/waimai/orders/delivery/zb/fee")
    @NonNull
    Observable<ApiResponse<Object>> submitZbFee(
            @Header("timestamp") long timestamp,
            @Body DeliveryThirdTipsParam param);

    // 提交外卖打烊&营业配置
    @POST("/api/v1/diancan/merchant/takeaway/bizconf/pure_submit")
    @NonNull
    Observable<ApiResponse<Object>> submitBizConf(@Body BreakSettingParam param);

    // 批量获取外卖订单统计数据
    @POST("/api/v2/waimai/unified/orders/batch/statistics")
    @NonNull
    Observable<ApiResponse<Map<Long, WmOrderStatisticsV2TO>>> getBatchStatistics(@Body WmOrderBatchStatisticsV2Param param);

    // 外卖骑手未到店要求出票
    @POST("/api/v2/waimai/orders/prepared/v2")
    @NonNull
    Observable<ApiResponse<Object>> markPreparedV2(@Body WmOrderOperateByIdV2Param param);

    /**
     * 外卖订单列表
     */
    @POST("/api/v2/waimai/unified/orders/search")
    @NonNull
    Observable<ApiResponse<WmOrderPageV2TO<WmOrderDetailV2TO>>> searchUnifiedOrders(@Body WmOrderSearchV2Param request);

    // 获取外卖订单详情
    @GET("/api/v2/waimai/unified/orders/{id}")
    @NonNull
    Observable<ApiResponse<WmOrderDetailV2TO>> getUnifiedOrderDetail(@Path("id") String id);

    // 获取外卖三方配送费
    @GET("/api/v2/waimai/orders/delivery/zb/fee")
    @NonNull
    Observable<ApiResponse<DeliveryThirdFeeTO>> getZbFee(
            @Query("orderId") String orderId,
            @Query("deliveryType") int deliveryType);

    // 交易中心外卖订单状态聚合
    @POST("/api/v1/trade-center/third/waimaiorder/list-status-statistics")
    @NonNull
    Observable<ApiResponse<Map<Long, WmOrderStatisticsV2TO>>> getListStatusStatistics(@Body WmOrderBatchStatisticsV2Param param);

    // 外卖自配送开始
    @POST("/api/v2/waimai/orders/delivery/self/start")
    @NonNull
    Observable<ApiResponse<Object>> startSelfDeliveryV2(@Body WmOrderOperateByIdV2Param param);

    // 交易中心外卖订单列表
    @POST("/api/v1/trade-center/third/waimai-order/list")
    @NonNull
    Observable<ApiResponse<WmOrderPageV2TO<WmOrderDetailV2TO>>> listThirdWaimaiOrders(@Body WmOrderSearchV2Param request);

    // 外卖自配送完成
    @POST("/api/v2/waimai/orders/delivery/self/complete")
    @NonNull
    Observable<ApiResponse<Object>> completeSelfDeliveryV2(@Body WmOrderOperateByIdV2Param param);
}
