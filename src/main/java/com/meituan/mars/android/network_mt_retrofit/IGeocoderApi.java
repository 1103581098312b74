/*
 * Declares a GET request that puts a latitude and longitude into the city lookup path and passes
 * an integer tag as a query parameter.
 */
package com.meituan.mars.android.network_mt_retrofit;

import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.ResponseBody;
import com.sankuai.meituan.retrofit2.http.GET;
import com.sankuai.meituan.retrofit2.http.Path;
import com.sankuai.meituan.retrofit2.http.Query;

public interface IGeocoderApi {
    @GET("group/v1/city/latlng/{latitude},{longitude}")
    Call<ResponseBody> send(@Path("latitude") double lat, @Path("longitude") double lng, @Query("tag") int tag);
}
