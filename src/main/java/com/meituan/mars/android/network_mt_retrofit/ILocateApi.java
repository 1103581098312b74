/*
 * Declares the POST requests of the locate service: one location endpoint reached in two header
 * variants, plus a collector report and an error log upload, each taking a prebuilt request body.
 */
package com.meituan.mars.android.network_mt_retrofit;

import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.ResponseBody;
import com.sankuai.meituan.retrofit2.http.Body;
import com.sankuai.meituan.retrofit2.http.Headers;
import com.sankuai.meituan.retrofit2.http.POST;
import com.sankuai.meituan.retrofit2.http.Query;

public interface ILocateApi {
    /**
     * The plain and gzipped variants hit the same path and differ only in headers; the gzipped one
     * also sends encryptv:1.
     */
    @Headers("gzipped:0")
    @POST("locate/v2/sdk/loc")
    Call<ResponseBody> sendGearsRequestWithPlain(@Body RequestBody requestBody, @Query("userid") String userid, @Query("uuid") String uuid);

    @POST("locate/v2/sdk/loc")
    @Headers({"gzipped:1", "encryptv:1"})
    Call<ResponseBody> sendGearsRequestWithGzipped(@Body RequestBody requestBody, @Query("userid") String userid, @Query("uuid") String uuid);

    @POST("locate/v2/sdk/locationreport")
    @Headers("gzipped:1")
    Call<ResponseBody> reportCollectorrecord(@Body RequestBody requestBody);

    @POST("locate/v2/sdk/error")
    @Headers("gzipped:1")
    Call<ResponseBody> send2ErrorLog(@Body RequestBody requestBody);
}
