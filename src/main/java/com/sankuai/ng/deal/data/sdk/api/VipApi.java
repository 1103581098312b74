/*
 * Declares the member calls for an order on the "lsApi" service: binding and logging out a member,
 * member discounts and prices, pre-paying, paying, querying and cancelling member payments, and a
 * batch discount-limit query. Every method carries the handleConnectLost:true header. Several
 * operations exist in more than one path version side by side (prepay v2, pay v3, discount v1 and
 * v2, cancel v2 and v3), so a caller chooses the version by choosing the method.
 */
package com.sankuai.ng.deal.data.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.WriteTimeout;
import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryReq;
import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryResp;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;

import io.reactivex.Observable;

/**
 * prePayVip sends its isNotCheckSettledStatus value as the forceOperate header, whereas logoutVip
 * sends a value of that name as a query parameter. updateVipPriceByVersion posts to the same path
 * as OrderUpdateApi.updateVipPrice but without the bus_uuid header.
 */
@UniqueKey(value = "lsApi")
public interface VipApi {

    /**
     * Posts a VipLoginReq to bind a member to the order and emits a VipLoginResp.
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/orders/vip/bind")
    Observable<ApiResponse<VipLoginResp>> bindVip(@Body VipLoginReq req);

    /**
     * V2版本预下单接口
     *
     * @param req            请求体
     * @param isNotCheckSettledStatus 强制操作
     * @return 预支付结果
     */
    @POST("/api/v2/orders/vip/prepay")
    @Headers("handleConnectLost:true")
    Observable<ApiResponse<VipPrePayResp>> prePayVip(@Body VipPrePayReq req, @Header("forceOperate") int isNotCheckSettledStatus);

    /**
     * The only method in this interface with its own connect, read and write timeouts, each set to
     * 15000.
     */
    @Headers("handleConnectLost:true")
    @POST("api/v3/orders/vip/pay")
    @ConnectTimeout(15000L)
    @ReadTimeout(15000L)
    @WriteTimeout(15000L)
    Observable<ApiResponse<Integer>> payVip(@Body VipPayReqV2 req);

    /**
     * Posts to the same v1 discount path as OrderUpdateApi.updateVipDiscount but without a
     * bus_uuid header, and emits only an Integer; vipDiscountV2 returns a VipDiscountResp.
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/orders/vip/discount")
    Observable<ApiResponse<Integer>> vipDiscount(@Body VipDiscountReq req);

    /**
     * 会员登出
     *
     * @return 登出结果
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/orders/vip/logout")
    Observable<ApiResponse<Integer>> logoutVip(@Query("orderId") String orderId, @Query("orderVersion") int orderVersion, @Query("isNotCheckSettledStatus") int isNotCheckSettledStatus);

    /**
     * 更新会员价
     *
     * @param orderId       整单id
     * @param orderVersion  整单version
     * @return 更新结果
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/orders/vip/price")
    Observable<ApiResponse<Integer>> updateVipPriceByVersion(@Query("orderId") String orderId, @Query("orderVersion") Integer orderVersion);

    /**
     * Sends several discounts' usage-limit queries in one DiscountUsedLimitQueryReq and emits one
     * combined response.
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/discount/limit/batchQueryDiscountUsedLimit")
    Observable<ApiResponse<DiscountUsedLimitQueryResp>> batchQueryDiscountUsed(@Body DiscountUsedLimitQueryReq req);


    /**
     * 查询支付结果
     *
     * @return 支付查询结果
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/pay/result")
    Observable<ApiResponse<PayQueryResp>> queryPayResult(@Body PayQueryReq req);

    /**
     * 取消会员支付
     *
     * @param req 取消支付请求对象
     * @return 支付查询结果
     */
    @POST("/api/v3/orders/vip/pay/cancel")
    @Headers("handleConnectLost:true")
    Observable<ApiResponse<VipPayBackResp>> cancelVipPay(@Body VipPayBackReq req);

    /**
     * V2版本会员优惠
     *
     * @param req 菜品对象
     * @return 会员优惠应用结果
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v2/orders/vip/discount")
    Observable<ApiResponse<VipDiscountResp>> vipDiscountV2(@Body VipDiscountReq req);

    /**
     * V2版本会员支付取消接口
     *
     * @param req 取消支付请求对象
     * @return 支付查询结果
     */
    @POST("/api/v2/orders/vip/pay/cancel")
    @Headers("handleConnectLost:true")
    Observable<ApiResponse<VipPayBackResp>> cancelVipPayV2(@Body VipPayBackReq req);
}
