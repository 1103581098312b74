/*
 * Retrofit-style service declaring the payment endpoints under /api/v1/payments; each method
 * returns an RxJava Observable of ApiResponse wrapping its result type. NetworkManager.getService
 * builds an implementation, as PrePaySyncCmd does before calling prePayForPosCashier. Annotations
 * set per-call timeouts in milliseconds: getTradeNo, batchTradeNo and addPayExceptionTag use 5000
 * for connect, read and write, while cancelPayment and micropay allow 10000 to connect and 5000
 * for read and write. The other methods carry no timeout annotation, and getPayBaseInfo,
 * cancelForPosCashier and prePayForPosCashier also carry no RetryTimes annotation.
 */
package com.sankuai.erp.ng.paysdk.intf;

import com.sankuai.erp.ng.paysdk.param.AddPayExceptionTagReq;
import com.sankuai.erp.ng.paysdk.param.BatchTradeNoReq;
import com.sankuai.erp.ng.paysdk.param.BatchTradeNoResp;
import com.sankuai.erp.ng.paysdk.param.BooleanResultBean;
import com.sankuai.erp.ng.paysdk.param.CancelBean;
import com.sankuai.erp.ng.paysdk.param.CancelForRmsPosReq;
import com.sankuai.erp.ng.paysdk.param.CancelResultBean;
import com.sankuai.erp.ng.paysdk.param.GetPayBaseInfoReq;
import com.sankuai.erp.ng.paysdk.param.GetPayBaseInfoResp;
import com.sankuai.erp.ng.paysdk.param.GetRefundNoBean;
import com.sankuai.erp.ng.paysdk.param.GetTradeNoBean;
import com.sankuai.erp.ng.paysdk.param.PayBean;
import com.sankuai.erp.ng.paysdk.param.PayResultBean;
import com.sankuai.erp.ng.paysdk.param.PrePayForRmsPosReq;
import com.sankuai.erp.ng.paysdk.param.RefundBean;
import com.sankuai.erp.ng.paysdk.param.RefundNoBean;
import com.sankuai.erp.ng.paysdk.param.RefundResultBean;
import com.sankuai.erp.ng.paysdk.param.RefundStatusBean;
import com.sankuai.erp.ng.paysdk.param.TradeNoBean;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.RetryTimes;
import com.sankuai.ng.retrofit2.http.WriteTimeout;

import io.reactivex.Observable;

/**
 * <p>
 * 模块名：訂單支付接口<br>
 *
 */
@UniqueKey("rmsAPI")
public interface RmsPayApi {

    String CONTENT_TYPE_JSON = "Content-Type: application/json";

    /**
     * 获取TradeNO
     *
     * @param req 请求体
     * @return 获取结果
     */
    @RetryTimes(-1)
    @POST("/api/v1/payments/tradeno")
    @ConnectTimeout(5000)
    @ReadTimeout(5000)
    @WriteTimeout(5000)
    Observable<ApiResponse<TradeNoBean>> getTradeNo(@Body GetTradeNoBean req);

    /**
     * 撤销递单数据
     *
     * @param cancelBean 撤销实体信息
     * @return 撤销结果
     */
    @POST("/api/v1/payments/cancel")
    @Headers(CONTENT_TYPE_JSON)
    @ConnectTimeout(10000)
    @ReadTimeout(5000)
    @WriteTimeout(5000)
    @RetryTimes(-1)
    Observable<ApiResponse<CancelResultBean>> cancelPayment(@Body CancelBean cancelBean);

    /**
     * 退款
     */
    @RetryTimes(-1)
    @POST("/api/v1/payments/refund")
    @Headers(CONTENT_TYPE_JSON)
    Observable<ApiResponse<RefundResultBean>> refund(@Body RefundBean refundBean);

    /**
     * 主动查询收款单状态。
     *
     * @param orderNo 收款单号。
     * @return 查询结果。
     */
    @RetryTimes(-1)
    @GET("/api/v1/payments/query-payment")
    Observable<ApiResponse<PayResultBean>> queryPayment(@Query("tradeno") Long orderNo);

    /**
     * 查询退款单状态接口
     *
     * @param orderNo  订单号
     * @param refundNO 退款单号
     * @return 退款单状态
     */
    @RetryTimes(-1)
    @GET("/api/v1/payments/refunds/query")
    Observable<ApiResponse<RefundStatusBean>> queryRefundStatus(@Query("tradeno") Long orderNo,
                                                            @Query("refundno") Long refundNO);

    /**
     * 支付接口
     */
    @RetryTimes(-1)
    @POST("/api/v1/payments/micropay")
    @ConnectTimeout(10000)
    @ReadTimeout(5000)
    @WriteTimeout(5000)
    Observable<ApiResponse<PayResultBean>> micropay(@Body PayBean payBean);

    /**
     * 查询基本支付信息。
     *
     * @param getPayBaseInfoReq    请求信息。
     * @return 基本支付信息。
     */
    @POST("/api/v1/payments/pay-base-info")
    Observable<ApiResponse<GetPayBaseInfoResp>> getPayBaseInfo(@Body GetPayBaseInfoReq getPayBaseInfoReq);

    /**
     * 获取退款单单号
     *
     * @param refundNoBean 请求体
     * @return 获取结果
     */
    @RetryTimes(-1)
    @POST("/api/v1/payments/refunds/tradeno")
    Observable<ApiResponse<RefundNoBean>> getRefundNo(@Body GetRefundNoBean refundNoBean);

    /**
     * 批量获取TradeNO
     *
     * @param batchTradeNoReq 请求体
     * @return 获取结果
     */
    @RetryTimes(-1)
    @POST("/api/v1/payments/tradenos")
    @ConnectTimeout(5000)
    @ReadTimeout(5000)
    @WriteTimeout(5000)
    Observable<ApiResponse<BatchTradeNoResp>> batchTradeNo(@Body BatchTradeNoReq batchTradeNoReq);

    /**
     * 线上收银通知rms-pay主动取消订单
     */
    @POST("/api/v1/payments/cancel/poscashier")
    Observable<ApiResponse<Boolean>> cancelForPosCashier(@Body CancelForRmsPosReq request);

    /**
     * 线上收银提前下单信息接口
     *
     * @param req 下单信息
     * @return 已下单
     */
    @POST("/api/v1/payments/prepay/poscashier")
    Observable<ApiResponse<Boolean>> prePayForPosCashier(@Body PrePayForRmsPosReq req);

    /**
     * 添加支付异常订单标记
     */
    @ConnectTimeout(5000)
    @ReadTimeout(5000)
    @WriteTimeout(5000)
    @POST("/api/v1/payments/trade-tag")
    @RetryTimes(-1)
    Observable<ApiResponse<BooleanResultBean>> addPayExceptionTag(@Body AddPayExceptionTagReq request);

}
