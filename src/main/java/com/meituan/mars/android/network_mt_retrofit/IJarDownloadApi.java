/*
 * Declares a GET request that downloads a jar for a given app package, location SDK version and
 * app version.
 */
package com.meituan.mars.android.network_mt_retrofit;

import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.ResponseBody;
import com.sankuai.meituan.retrofit2.http.GET;
import com.sankuai.meituan.retrofit2.http.Query;
import com.sankuai.meituan.retrofit2.http.Streaming;

public interface IJarDownloadApi {
    /**
     * Streaming leaves the body unbuffered, so the file is read as it arrives rather than held
     * whole in memory.
     */
    @Streaming
    @GET("download/locatejar")
    Call<ResponseBody> downloadMegrezJar(@Query("appPackageName") String appPackageName, @Query("locationSDKVersion") String locationSDKVersion, @Query("appVersion") String appVersion);
}
