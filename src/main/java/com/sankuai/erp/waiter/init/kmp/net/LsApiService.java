/*
 * Generic request interface registered under the unique key "lsApi", which
 * NetApiProvider.createLsApi requests by name. Each of its four HTTP methods takes a relative path
 * plus caller-built query and header maps. Each returns an Observable of ApiResponse<Object>, so
 * callers decode the payload themselves.
 */
package com.sankuai.erp.waiter.init.kmp.net;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.DELETE;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.HeaderMap;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.PUT;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.ng.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

/**
 * LS网关Api 接口
 *
 */
@UniqueKey("lsApi")
@Deprecated
public interface LsApiService {
    /**
     * Written in "name:value" form, so every request from this interface carries the header
     * kmpChannel with value KMP_CHANNEL_RMS_LS.
     */
    String CHANNEL_HEADER = "kmpChannel:KMP_CHANNEL_RMS_LS";

    /**
     * With encoded = true, the path goes into the URL as given, slashes and escapes included, and
     * is not encoded again.
     */
    @GET("{path}")
    @Headers({CHANNEL_HEADER})
    Observable<ApiResponse<Object>> get(
            @Path(value = "path", encoded = true) String path,
            @QueryMap Map<String, Object> queryMap,
            @HeaderMap Map<String, Object> headerMap);

    @POST("{path}")
    @Headers({CHANNEL_HEADER})
    Observable<ApiResponse<Object>> post(
            @Path(value = "path", encoded = true) String path,
            @QueryMap Map<String, Object> queryMap,
            @HeaderMap Map<String, Object> headerMap,
            @Body Object bodyMap);

    /**
     * Unlike post, this method takes only a map as its body.
     */
    @PUT("{path}")
    @Headers({CHANNEL_HEADER})
    Observable<ApiResponse<Object>> put(
            @Path(value = "path", encoded = true) String path,
            @QueryMap Map<String, Object> queryMap,
            @HeaderMap Map<String, Object> headerMap,
            @Body Map<String, Object> bodyMap);

    @DELETE("{path}")
    @Headers({CHANNEL_HEADER})
    Observable<ApiResponse<Object>> delete(
            @Path(value = "path", encoded = true) String path,
            @QueryMap Map<String, Object> queryMap,
            @HeaderMap Map<String, Object> headerMap);
}
