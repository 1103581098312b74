/*
 * Declares the HTTP calls that pull configuration from the local server. fetchConfigs and
 * fetchConfigsWithTimeouts take a config version and a module string. fetchSyncConfigs takes
 * modules only. The two login-init calls carry a loginTraceId header, and one of them also sends a
 * version. Every fetch returns a Flowable of RestThriftResponse that wraps a thrift payload,
 * either ConfigRespThrift or LoginInitResp. ackConfigs is the one POST and returns an Observable
 * of ApiResponse instead.
 */
package com.sankuai.ng.config.localsync;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.AsyncLog;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Header;
import com.sankuai.ng.retrofit2.http.NoLog;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.WriteTimeout;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.config.model.ConfigAckReq;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.login.to.LoginInitResp;

import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * The lsApi key is the only annotation on the interface; each request definition below relies on
 * the method and parameter annotations alone.
 */
@UniqueKey("lsApi")
public interface ConfigSyncApi {

    /**
     * 全量更新（指定业务返回）
     */
    @GET("api/v1/configs/cv")
    @AsyncLog
    Flowable<RestThriftResponse<ConfigRespThrift>> fetchConfigs(@Query("cv") long version, @Query("modules") String moduleString);

    /**
     * 首次全量更新
     */
    @GET("/api/v1/account/login-init")
    @NoLog
    Flowable<RestThriftResponse<LoginInitResp>> fetchLoginInit(@Query("cv") long version,@Query("modules") String moduleString,
                                                        @Header("loginTraceId") String tid);

    /**
     * 增量更新
     */
    @GET("/api/v1/configs/sync")
    @AsyncLog
    Flowable<RestThriftResponse<ConfigRespThrift>> fetchSyncConfigs(@Query("modules") String moduleString);

    /**
     * 首次全量更新
     */
    @GET("/api/v1/account/login-init")
    @NoLog
    Flowable<RestThriftResponse<LoginInitResp>> fetchLoginInitByModules(@Query("modules") String moduleString,
                                                                 @Header("loginTraceId") String tid);

    /**
     * Sends the acknowledgement as a JSON-style request body rather than query parameters, and,
     * unlike the fetches, carries neither an AsyncLog nor a NoLog marker.
     */
    @POST("/api/v1/configs/ack")
    Observable<ApiResponse<Boolean>> ackConfigs(@Body ConfigAckReq req);

    /**
     * Same path and query parameters as fetchConfigs, with connect, read and write timeout
     * annotations added; they are given no values here, so whatever defaults those annotations
     * define apply.
     */
    @GET("api/v1/configs/cv")
    @ConnectTimeout
    @ReadTimeout
    @WriteTimeout
    @AsyncLog
    Flowable<RestThriftResponse<ConfigRespThrift>> fetchConfigsWithTimeouts(@Query("cv") long version, @Query("modules") String moduleString);
}
