package com.sankuai.ng.payments.platform.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.order.to.ThirdOrderDetailReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdOrderDetailResp;

import io.reactivex.Observable;

/**
 * 三方支付api
 */
@UniqueKey("lsApi")
public interface ThirdPayApi {
    /**
     * 三方支付锁定订单接口.
     */
    @POST("/api/v1/order/async-pay/lock")
    Observable<ApiResponse<Boolean>> lockOrderForPay(@Query("orderId") String orderId, @Query("payType") Integer payType);

    /**
     * 三方支付解锁订单接口.
     */
    @POST("/api/v1/order/async-pay/unlock")
    Observable<ApiResponse<Boolean>> unlockOrderForPay(@Query("orderId") String orderId, @Query("payType") Integer payType);

    /**
     * 三方支付查询订单详情接口.
     */
    @POST("/api/v1/order/third-pay/order-detail")
    Observable<ApiResponse<ThirdOrderDetailResp>> fetchThirdOrderDetail(@Body ThirdOrderDetailReq request);
}
