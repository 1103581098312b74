/*
 * Declares the calls of the pull path, all under the rmsAPI key that PushApis.init registers a
 * service factory for. The three pull variants hit the same GET endpoint and differ only in what
 * identifies the pull: a unionId header, a lastTime query or a businessType query. pullByUnionId
 * returns an Observable that is subscribed asynchronously; the other two return a Call that
 * DefaultPullMsgHandler executes synchronously. The ack call sends an AckRequest body.
 */
package com.sankuai.ng.common.push.net;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.common.push.bean.PollingResult;
import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.HTTP;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.Query;

import io.reactivex.Observable;

@UniqueKey("rmsAPI")
public interface PullApi {
    /**
     * 拉单
     * 通过unionId
     */
    @GET("/api/v1/pushes/pull")
    Observable<ApiResponse<PollingResult>> pullByUnionId(@Query(value = "applicationName") int appName, @Header(value = "unionId") String unionId);

    /**
     * 拉单
     * 通过lastTime
     */
    @GET("/api/v1/pushes/pull")
    Call<ApiResponse<PollingResult>> pullByLastTime(@Query(value = "lastTime") Long lastTime, @Query(value = "applicationName") int appName);

    /**
     * 拉单
     * 通过业务类型拉单
     */
    @GET("/api/v1/pushes/pull")
    Call<ApiResponse<PollingResult>> pullByBusinessType(@Query(value = "applicationName") int appName, @Query(value = "businessType") int businessType);


    /**
     * DELETE usually carries no body, so hasBody = true is what allows the AckRequest to be
     * written as the JSON request body.
     */
    @HTTP(method = "DELETE", path = "/api/v1/pushes/ack", hasBody = true)
    Observable<ApiResponse<Object>> ackMessages(@Body AckRequest request);
}
