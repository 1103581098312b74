package com.sankuai.erp.waiter.ng.network;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayResp;
import com.sankuai.sjst.rms.ls.order.to.OfflinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import rx.Observable;

/**
 * Local server endpoints of the checkout screen, RxJava 1 form.
 */
@UniqueKey("lsApi")
public interface OrderApi {

    @GET("/api/v1/order/query-order")
    Observable<RestThriftResponse<OrderTO>> queryOrder(@Query("orderId") String orderId, @Query("queryAll") boolean queryAll);

    /**
     * Saves the offline pays carried by the order.
     */
    @POST("/api/v1/order/pay/save-offline")
    Observable<RestThriftResponse<OfflinePayResp>> postOfflinePay(@Body OrderTO orderTO);

    @POST("/api/v1/order/pay/offline/save")
    Observable<RestThriftResponse<AccountingPayResp>> postAccountingPay(@Body AccountingPayReq req);

    @POST("/api/v1/order/pay/offline/cancel")
    Observable<RestThriftResponse<AccountingPayResp>> cancelAccountingPay(@Body AccountingPayReq req);

    @POST("/api/v1/orders/dinner/checkout")
    Observable<ApiResponse<Boolean>> submitCheckout(@Body OrderTO orderTO);

    /**
     * The data is the order's new version.
     */
    @POST("/api/v1/order/update/auto_oddment")
    Observable<ApiResponse<Integer>> submitAutoOddment(@Body OrderTO orderTO);
}
