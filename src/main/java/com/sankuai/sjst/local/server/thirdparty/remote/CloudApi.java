/*
 * Declares one cloud endpoint for app authorization checks; its four arguments become the code,
 * authToken, sn and merchantNo query parameters, with the reply as an RxJava Observable.
 */
package com.sankuai.sjst.local.server.thirdparty.remote;

import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.local.server.thirdparty.remote.to.AppAuthCheckResp;

import io.reactivex.Observable;

/**
 * @Description 接口文档
 *
 */
public interface CloudApi {

    @GET("/api/v1/devices/thirdparty/app-auth-check")
    Observable<AppAuthCheckResp> appAuthCheck(@Query("code") Integer appCode, @Query("authToken") String appAuthToken, @Query("sn") String sn, @Query("merchantNo") String merchantNo);
}
