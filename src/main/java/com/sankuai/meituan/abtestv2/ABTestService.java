/*
 * Retrofit-style definition of a GET to v1/getAllStrategys, resolved against the base URL, with
 * platform, app, uuid and ci as query parameters.
 */
package com.sankuai.meituan.abtestv2;

import com.sankuai.meituan.abtestv2.mode.ABTestResponseBody;
import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.http.GET;
import com.sankuai.meituan.retrofit2.http.Query;

interface ABTestService {
    @GET("v1/getAllStrategys")
    Call<ABTestResponseBody> getAllStrategys(
            @Query("platform") String platform,
            @Query("app") String app,
            @Query("uuid") String uuid,
            @Query("ci") String ci
    );
}
