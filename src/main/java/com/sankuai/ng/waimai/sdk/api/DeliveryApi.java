package com.sankuai.ng.waimai.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedDeliveryPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdCancelParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdStartParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.DeliveryThirdCancelReasonTO;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 外卖-配送类接口
 * 包含三方配送相关的能力
 *
 */
@UniqueKey("rmsAPI")
public interface DeliveryApi {

    /**
     * 获取三方配送取消原因列表
     *
     * @param wmType 外卖平台类型
     * @param deliveryType 配送类型
     * @param deliveryPlatformType 配送平台类型
     * @return 取消原因列表
     */
    @GET("/api/v1/delivery/third-party/cancel-reason")
    @NonNull
    Observable<ApiResponse<List<DeliveryThirdCancelReasonTO>>> getThirdCancelReasons(
            @Query("wmType") int wmType,
            @Query("deliveryType") int deliveryType,
            @Query("deliveryPlatformType") UnifiedDeliveryPlatformTypeEnum deliveryPlatformType);

    /**
     * 三方配送取消
     *
     * @param timestamp 时间戳header
     * @param param 取消配送参数
     * @return 三方配送取消接口响应
     */
    @POST("/api/v2/waimai/orders/delivery/third-party/cancel")
    @NonNull
    Observable<ApiResponse<Object>> cancelThirdParty(
            @Header("timestamp") long timestamp,
            @Body DeliveryThirdCancelParam param);

    /**
     * 三方配送呼叫
     *
     * @param timestamp 时间戳header
     * @param param 呼叫配送参数
     * @return 三方配送呼叫接口响应
     */
    @POST("/api/v2/waimai/orders/delivery/third-party/call/start")
    @NonNull
    Observable<ApiResponse<Object>> startThirdParty(
            @Header("timestamp") long timestamp,
            @Body DeliveryThirdStartParam param);
}
