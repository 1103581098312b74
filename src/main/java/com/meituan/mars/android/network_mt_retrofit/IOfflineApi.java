/*
 * Declares two GET requests against the same station endpoint and a POST that uploads a log to the
 * error endpoint.
 */
package com.meituan.mars.android.network_mt_retrofit;

import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.ResponseBody;
import com.sankuai.meituan.retrofit2.http.Body;
import com.sankuai.meituan.retrofit2.http.GET;
import com.sankuai.meituan.retrofit2.http.Headers;
import com.sankuai.meituan.retrofit2.http.POST;
import com.sankuai.meituan.retrofit2.http.Query;

public interface IOfflineApi {
    /**
     * Both station requests send X-Stream-Response:1 and parse:false, and the essid argument goes
     * out as the location query parameter.
     */
    @GET("locate/v2/sdk/station")
    @Headers({"X-Stream-Response:1", "parse:false"})
    Call<ResponseBody> requestOfflineData(@Query("location") String essid, @Query("type") int id, @Query("traintime") String traintime, @Query("client_source") String clientSource);

    /**
     * Differs from requestOfflineData by sending a device id and an enableuserid flag instead of a
     * client source.
     */
    @GET("locate/v2/sdk/station")
    @Headers({"X-Stream-Response:1", "parse:false"})
    Call<ResponseBody> requestOfflineUserData(@Query("location") String essid, @Query("type") int id, @Query("deviceid") String deviceId, @Query("traintime") String traintime, @Query("enableuserid") boolean enableuserid);

    @POST("locate/v2/sdk/error")
    @Headers("gzipped:1")
    Call<ResponseBody> uploadOfflineLog(@Body RequestBody body);
}
