/*
 * Declares a GET request for a key-value JSON config, with the app name, platform, version and
 * source app name and version sent as query parameters.
 */
package com.meituan.mars.android.network_mt_retrofit;

import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.ResponseBody;
import com.sankuai.meituan.retrofit2.http.GET;
import com.sankuai.meituan.retrofit2.http.Query;

public interface IConfigApi {
    @GET("download/api/v1/keyvalue.json")
    Call<ResponseBody> getConfigJson(@Query("appname") String appname, @Query("platform") String platform, @Query("version") String version, @Query("source_appname") String sourceAppName, @Query("source_appver") String sourceAppVer);
}
