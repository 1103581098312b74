package com.sankuai.ng.deal.data.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.order.to.DiscountUpdateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;

import io.reactivex.Observable;

/**
 * Every call sends traceId in the bus_uuid header for duplicate protection, so a retry of the same
 * operation should reuse its traceId. updateVipDiscount and updateVipPrice post to the same paths
 * as VipApi.vipDiscount and VipApi.updateVipPriceByVersion. The VipApi versions send no bus_uuid
 * header. Pick the interface by whether duplicate protection is wanted. Most calls take the whole
 * OrderTO as the body. updateSplitDiscount and giveGoods use their own request types, and
 * updateVipPrice passes only orderId and orderVersion as query parameters. Each result is an
 * Integer whose meaning the server defines.
 */
@UniqueKey(value = "lsApi")
public interface OrderUpdateApi {

    /**
     * 拆桌修改订单整单折扣
     *
     * @param req 折扣修改信息
     * @param traceId 防重traceId
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/update/split/discount")
    Observable<ApiResponse<Integer>> updateSplitDiscount(@Body DiscountUpdateReq req, @Header("bus_uuid") String traceId);

    /**
     * 赠送商品
     *
     * @param req 操作请求
     * @param traceId 防重traceId
     * @return 商品操作结果
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/goods/give")
    Observable<ApiResponse<Integer>> giveGoods(@Body GoodsOperateReq req, @Header("bus_uuid") String traceId);

    /**
     * 修改抹零金额
     *
     * @param req 修改抹零金额请求
     * @param traceId 防重traceId
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/update/reduction")
    Observable<ApiResponse<Integer>> updateReduction(@Body OrderTO req, @Header("bus_uuid") String traceId);

    /**
     * 更新整单会员折扣
     *
     * @param req 修改整单会员折扣请求
     * @param traceId 防重traceId
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/orders/vip/discount")
    Observable<ApiResponse<Integer>> updateVipDiscount(@Body VipDiscountReq req, @Header("bus_uuid") String traceId);

    /**
     * 更新会员价
     *
     * @param orderId        订单id
     * @param orderVersion   订单版本
     * @param traceId        防重traceId
     **/
    @Headers("handleConnectLost:true")
    @POST("/api/v1/orders/vip/price")
    Observable<ApiResponse<Integer>> updateVipPrice(@Query("orderId") String orderId,
                                           @Query("orderVersion") int orderVersion,
                                           @Header("bus_uuid") String traceId);

    /**
     * @param req 折扣修改信息
     * @param traceId 防重traceId
     * @return Observable<ApiResponse<Integer>>
     * @description 修改整单折扣
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/update/discount")
    Observable<ApiResponse<Integer>> updateDiscount(@Body OrderTO req, @Header("bus_uuid") String traceId);

    /**
     * 更新自动抹零开关
     *
     * @param req 折扣修改信息
     * @param traceId 防重traceId
     * @return Observable<ApiResponse<Integer>>
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/update/auto_oddment")
    Observable<ApiResponse<Integer>> updateAutoOddment(@Body OrderTO req, @Header("bus_uuid") String traceId);

    /**
     * 商品改单
     *
     * @param req 折扣修改信息
     * @param traceId 防重traceId
     * @return Observable<ApiResponse<Integer>>
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/update/discount_goods")
    Observable<ApiResponse<Integer>> updateDiscountGoods(@Body OrderTO req, @Header("bus_uuid") String traceId);

    /**
     * 优惠活动改单
     *
     * @param req 折扣修改信息
     * @param traceId 防重traceId
     * @return Observable<ApiResponse<Integer>>
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/update/campaign/discount_goods")
    Observable<ApiResponse<Integer>> updateCampaignDiscountGoods(@Body OrderTO req, @Header("bus_uuid") String traceId);

    /**
     * 修改整单优惠活动折扣
     *
     * @param req 折扣修改信息
     * @param traceId 防重traceId
     * @return Observable<ApiResponse<Integer>>
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/update/campaign/discount")
    Observable<ApiResponse<Integer>> updateCampaignDiscount(@Body OrderTO req, @Header("bus_uuid") String traceId);

}
