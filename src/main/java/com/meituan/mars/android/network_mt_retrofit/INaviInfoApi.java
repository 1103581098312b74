/*
 * Declares a POST request that saves a trace, sending the caller's body unchanged and the uuid as
 * a query parameter.
 */
package com.meituan.mars.android.network_mt_retrofit;

import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.ResponseBody;
import com.sankuai.meituan.retrofit2.http.Body;
import com.sankuai.meituan.retrofit2.http.POST;
import com.sankuai.meituan.retrofit2.http.Query;

public interface INaviInfoApi {
    @POST("locate/v2/sdk/trace/save")
    Call<ResponseBody> sendWithPlain(@Query("uuid") String uuid, @Body RequestBody requestBody );
}
