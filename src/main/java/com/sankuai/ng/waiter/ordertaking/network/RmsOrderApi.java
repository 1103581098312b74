/*
 * Declares two endpoints under the "rmsAPI" unique key. One is a control verify query by service
 * id. The other is a batch order status statistics query posted as a request body that returns a
 * list of results.
 */
package com.sankuai.ng.waiter.ordertaking.network;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.waiter.ordertaking.req.OdcOrderStatisticsReq;
import com.sankuai.ng.waiter.ordertaking.resp.OdcOrderStatisticsResult;

import io.reactivex.Observable;

import java.util.List;

@UniqueKey("rmsAPI")
public interface RmsOrderApi {

    /**
     * The 3000 connect timeout annotation is attached to this endpoint alone, and its payload is a
     * plain String.
     */
    @ConnectTimeout(3000)
    @GET("/api/v1/control/verify/v2")
    Observable<ApiResponse<String>> queryControlVerify(@Query("serviceId") int serviceId);

    @POST("/api/v1/trade-center/order/batch-status-statistics")
    Observable<ApiResponse<List<OdcOrderStatisticsResult>>> queryOrderStatistics(@Body OdcOrderStatisticsReq req);
}
