/*
 * Declares the on-account payment calls on the "lsApi" service: paying an order by id and version,
 * sending pre-payment details, querying a payment result and cancelling a payment. Paying,
 * pre-paying and cancelling emit an OnlinePayResp; the query emits a PayQueryResp.
 */
package com.sankuai.ng.deal.data.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.Observable;

/**
 * None of these methods sets the handleConnectLost header that the other order APIs use.
 * prePayOnAccount sends its int flag as the forceOperate header, while payOnAccount sends orderId
 * and orderVersion as query parameters. queryOnAccountPayResult posts to the same result path as
 * VipApi.queryPayResult.
 */
@UniqueKey(value = "lsApi")
public interface OnAccountPayApi {

    /**
     * 挂账支付
     *
     * @param orderId 订单id
     * @param orderVersion 订单版本
     * @return resp
     */
    @POST("/api/v1/order/pay/onaccount")
    Observable<ApiResponse<OnlinePayResp>> payOnAccount(@Query("orderId") String orderId, @Query("orderVersion") int orderVersion);

    /**
     * 挂账支付发送预支付信息
     *
     * @param req 预支付请求对象
     * @param isNotCheckSettledStatus isNotCheckSettledStatus
     * @return 支付结果
     */
    @POST("/api/v1/order/pay/onaccount/pre")
    Observable<ApiResponse<OnlinePayResp>> prePayOnAccount(@Body OnaccountPrePayReq req, @Header("forceOperate") int isNotCheckSettledStatus);

    /**
     * 查询支付结果
     *
     * @param req 请求对象
     * @return 支付查询结果
     */
    @POST("/api/v1/order/pay/result")
    Observable<ApiResponse<PayQueryResp>> queryOnAccountPayResult(@Body PayQueryReq req);

    /**
     * 取消支付
     *
     * @param req 请求对象
     * @return 支付查询结果
     */
    @POST("/api/v2/order/pay/onaccount/cancel")
    Observable<ApiResponse<OnlinePayResp>> cancelOnAccountPay(@Body OnaccountPayCancelReq req);

}
