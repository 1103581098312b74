/*
 * Declares the HTTP endpoints, registered under the rmsAPI key, that carry a deposit through its
 * life: fetching a trade number, creating a capital order and checking its creation status,
 * binding or unbinding it to an order, carrying it over, and querying, refunding, cancelling or
 * marking it abnormal. Each method returns an RxJava Observable wrapping an ApiResponse. Endpoints
 * with timeout annotations override the client's timeouts. The refund and status-polling calls use
 * 5000 for each phase plus a RetryTimes value of -1, while list, bind, unbind, batch-status and
 * carry-over calls use 2000 and no retry annotation.
 */
package com.sankuai.ng.business.deposit.common.net.api;

import com.sankuai.ng.business.deposit.common.net.bean.CarryOverReq;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBindOperationReq;
import com.sankuai.ng.business.deposit.common.net.bean.DepositBindOperationTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositCreateStatusListTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositDetailTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositListTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositOrderCancelTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositOrderCreateTO;
import com.sankuai.ng.business.deposit.common.net.bean.DepositOrderResp;
import com.sankuai.ng.business.deposit.common.net.bean.MarkAbnormalRefundResult;
import com.sankuai.ng.business.deposit.common.net.bean.MarkefundAbnormalReq;
import com.sankuai.ng.business.deposit.common.net.bean.PollingQueryRefundTO;
import com.sankuai.ng.business.deposit.common.net.bean.QueryRefundTO;
import com.sankuai.ng.business.deposit.common.net.bean.RefundReq;
import com.sankuai.ng.business.deposit.common.net.bean.RefundTO;
import com.sankuai.ng.business.deposit.common.net.bean.RefundTypesTO;
import com.sankuai.ng.business.deposit.common.net.bean.TradeNoTO;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.QueryMap;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.RetryTimes;
import com.sankuai.ng.retrofit2.http.WriteTimeout;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 预定流程中的定金接口 api
 *
 */
@UniqueKey("rmsAPI")
public interface RmsDepositApi {
    //获取交易号
    @GET("/api/v1/trade/checkout/trade-no")
    Observable<ApiResponse<TradeNoTO>> fetchTradeNo( );

    /**
     * Looks up a capital order's state by order type, order id and capital entity id, all sent as
     * query parameters. It shares the 5000 timeouts and RetryTimes -1 of the other refund and
     * polling calls.
     */
    @ConnectTimeout(5000)
    @ReadTimeout(5000)
    @WriteTimeout(5000)
    @RetryTimes(value = -1)
    @GET("/api/v1/trade/capital-order/query-status")
    Observable<ApiResponse<QueryRefundTO>> queryRefundStatus(@Query("orderType") int orderType, @Query("orderId") long orderId, @Query("capitalEntityId") long capitalEntityId);

    /**
     * Single-deposit form of queryBatchRefundTypes, which takes many ids in one request.
     */
    @GET("/api/v1/deposits/query-refund-types")
    Observable<ApiResponse<RefundTypesTO>> queryRefundTypes(@Query("depositId") long depositId);

    /**
     * 定金结转
     *
     * @param carryOverReq
     * @return
     */
    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @POST("/api/v1/trade/checkout/carryover")
    Observable<ApiResponse<Object>> carryOver(@Body CarryOverReq carryOverReq);

    /**
     * 定金取消
     * @param request
     * @return
     */
    @POST("/api/v1/trade/capital-order/cancel")
    Observable<ApiResponse<Object>> cancelCapitalOrder(@Body DepositOrderCancelTO request);

    /**
     * Creates the capital order for a deposit and returns the result as DepositOrderResp. The
     * creation outcome can then be read in bulk through queryBatchCreateStatus, keyed by pay trade
     * number.
     */
    @POST("/api/v1/trade/capital-order/create")
    Observable<ApiResponse<DepositOrderResp>> createCapitalOrder(@Body DepositOrderCreateTO createTO);

    /**
     *   定金-标记异常定金
     */
    @POST("/api/v1/trade/capital-order/mark-abnormal")
    Observable<ApiResponse<MarkAbnormalRefundResult>> markAbnormalRefund(@Body MarkefundAbnormalReq markefundAbnormalReq);

    /**
     * Refunds one capital order. batchRefundCapitalOrders sends a list of the same RefundReq
     * bodies with the same timeouts and retry setting, and returns one list of RefundTO.
     */
    @ConnectTimeout(5000)
    @ReadTimeout(5000)
    @WriteTimeout(5000)
    @RetryTimes(value = -1)
    @POST("/api/v1/trade/capital-order/refund")
    Observable<ApiResponse<RefundTO>> refundCapitalOrder(@Body RefundReq refundReq);

    /**
     * depositIds is a single String query parameter, so callers must join the ids into one value
     * before calling. The response is a list of RefundTypesTO rather than a single object.
     */
    @GET("/api/v1/deposits/batch-query-refund-types")
    Observable<ApiResponse<List<RefundTypesTO>>> queryBatchRefundTypes(@Query("depositIds") String depositIds);

    /**
     * 绑定定金
     *
     * @param bindDepositReqs
     * @return
     */
    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @POST("/api/v1/trade/checkout/deposit/bind")
    Observable<ApiResponse<List<DepositBindOperationTO>>> bindDeposits(@Body List<DepositBindOperationReq> bindDepositReqs);

    /**
     * 定金列表
     *
     * @return
     */
    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @GET("/api/v1/deposits/query-list")
    Observable<ApiResponse<DepositListTO>> queryDepositList(@QueryMap Map<String, Object> req);

    /**
     * Polls a refund by its refund trade number, with the same 5000 timeouts and RetryTimes -1 as
     * the refund requests themselves.
     */
    @ConnectTimeout(5000)
    @ReadTimeout(5000)
    @WriteTimeout(5000)
    @RetryTimes(value = -1)
    @GET("/api/v1/trade/capital-order/refund/query-status")
    Observable<ApiResponse<PollingQueryRefundTO>> queryPollingRefundStatus(@Query("refundTradeNo")long refundTradeNo);

    /**
     * 批量查询下单状态
     *
     * @return
     */
    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @GET("/api/v1/trade/capital-order/query-batch-status")
    Observable<ApiResponse<DepositCreateStatusListTO>> queryBatchCreateStatus(@Query("payTradeNos") String payTradeNos);

    /**
     * 解绑定金接口
     *
     * @return
     */
    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @POST("/api/v1/trade/checkout/deposit/unbind")
    Observable<ApiResponse<List<DepositBindOperationTO>>> unbindDeposits(@Body List<DepositBindOperationReq> bindDepositReqs);

    /**
     * 定金可用列表
     *
     * @return
     */
    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @GET("/api/v1/deposits/query-bindable-list")
    Observable<ApiResponse<DepositListTO>> queryBindableDepositList(@QueryMap Map<String, Object> depositBizDTO);

    /**
     * Batch form of refundCapitalOrder: one request carries every RefundReq, and the reply is a
     * list of RefundTO.
     */
    @ConnectTimeout(5000)
    @ReadTimeout(5000)
    @WriteTimeout(5000)
    @RetryTimes(value = -1)
    @POST("/api/v1/trade/capital-order/batch-refund")
    Observable<ApiResponse<List<RefundTO>>> batchRefundCapitalOrders(@Body List<RefundReq> refundReqs);

    /**
     * Detail lookup driven by a query map of the shape that DepositDetailReq.provideQueryMap
     * builds. The response pairs the base record with its list of records.
     */
    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @GET("/api/v1/deposits/query-detail")
    Observable<ApiResponse<DepositDetailTO>> queryDepositDetail(@QueryMap Map<String, Object> queryMap);
}
