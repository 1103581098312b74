/*
 * Declares the HTTP endpoints, grouped under the "lsApi" unique key, for listing, reading,
 * accepting and rejecting orders, for querying a verify result, and for querying a control URL's
 * expired time. Each call returns an RxJava Observable of an ApiResponse wrapper whose payload
 * type differs per endpoint.
 */
package com.sankuai.ng.waiter.ordertaking.network;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderDetail;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItemList;
import com.sankuai.ng.waiter.ordertaking.bean.QueryControlUrlExpiredTimeReq;
import com.sankuai.ng.waiter.ordertaking.bean.QueryControlUrlExpiredTimeResp;
import com.sankuai.ng.waiter.ordertaking.resp.VerifyResultTO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;

@UniqueKey("lsApi")
public interface OdcOrderApi {

    /**
     * status, pageNo and pageSize go into the query string, so filtering and paging are done by
     * the server.
     */
    @GET("/api/v1/odc/orders")
    Observable<ApiResponse<OdcOrderItemList>> fetchOrders(@Query("status") int status, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("/api/v1/odc/orders/{id}")
    Observable<ApiResponse<OdcOrderDetail>> fetchOrderDetail(@Path("id") long id);

    /**
     * The task id fills the path. allowOversold and excessRuleType go as ints and needCheck as a
     * boolean in the query string, and the response carries the resulting OrderTO.
     */
    @POST("/api/v1/odc/orders/{taskId}/acceptV2")
    Observable<ApiResponse<OrderTO>> acceptOrder(@Path("taskId") long taskId, @Query("allowOversold") int allowOversold, @Query("needCheck") boolean needCheck, @Query("excessRuleType") int excessRuleType);

    @POST("/api/v1/control/verify/query-url-expired-time")
    Observable<ApiResponse<QueryControlUrlExpiredTimeResp>> queryControlUrlExpiredTime(@Body QueryControlUrlExpiredTimeReq req);

    /**
     * Rejection uses the same taskId path form as acceptOrder but answers with only a Boolean
     * payload.
     */
    @POST("/api/v1/odc/orders/{taskId}/reject")
    Observable<ApiResponse<Boolean>> rejectOrder(@Path("taskId") long taskId);

    @GET("/api/v1/odc/orders/{taskId}/verify")
    Observable<ApiResponse<VerifyResultTO>> queryVerifyResult(@Path("taskId") long taskId);
}
