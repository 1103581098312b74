package com.sankuai.ng.deal.data.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.sjst.rms.ls.order.to.OrderChargeBackReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

@UniqueKey(value = "lsApi")
public interface CheckoutApi {

    /**
     * 正餐结账
     *
     * @param orderTO 请求操作对象
     * @param traceId 防重traceId
     * @return 操作结果
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v2/orders/dinner/checkout")
    Observable<ApiResponse<Integer>> checkoutDinner(@Body @NotNull OrderTO orderTO, @Header("bus_uuid") String traceId);

    /**
     * 快餐结账
     *
     * @param orderTO 请求操作对象
     * @param traceId 防重traceId
     * @return 操作结果
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v2/orders/snack/checkout")
    Observable<ApiResponse<Integer>> checkoutSnack(@Body @NotNull OrderTO orderTO, @Header("bus_uuid") String traceId);

    /**
     * 改单结账
     *
     * @param orderTO 请求操作对象
     * @param traceId 防重traceId
     * @return 操作结果
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/orders/adjust/checkout")
    Observable<ApiResponse<Integer>> checkoutAdjust(@Body @NotNull OrderTO orderTO, @Header("bus_uuid") String traceId);

    /**
     * 清账退单
     *
     * @param req 请求操作对象
     * @return 操作结果
     */
    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/chargeback/checkout")
    Observable<ApiResponse<Integer>> checkoutChargeBack(@Body @NotNull OrderChargeBackReq req);
}
