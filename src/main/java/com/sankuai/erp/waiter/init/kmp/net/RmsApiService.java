/*
 * Generic request interface registered under the unique key "rmsAPI", with the same four HTTP
 * methods as LsApiService. Each method takes a relative path plus caller-built query and header
 * maps and returns an Observable of ApiResponse<Object>, which callers decode themselves.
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
 * RMS后端API
 *
 */
@UniqueKey("rmsAPI")
@Deprecated
public interface RmsApiService {
    /**
     * Every request from this interface carries the header kmpChannel with value
     * KMP_CHANNEL_RMS_WAITER, which sets these calls apart from the LS channel.
     */
    String CHANNEL_HEADER = "kmpChannel:KMP_CHANNEL_RMS_WAITER";

    /**
     * With encoded = true, the path is inserted as given, so callers must pass it already escaped.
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

    @DELETE("{path}")
    @Headers({CHANNEL_HEADER})
    Observable<ApiResponse<Object>> delete(
            @Path(value = "path", encoded = true) String path,
            @QueryMap Map<String, Object> queryMap,
            @HeaderMap Map<String, Object> headerMap);

    /**
     * Unlike LsApiService.put, this method accepts any object as its body.
     */
    @PUT("{path}")
    @Headers({CHANNEL_HEADER})
    Observable<ApiResponse<Object>> put(
            @Path(value = "path", encoded = true) String path,
            @QueryMap Map<String, Object> queryMap,
            @HeaderMap Map<String, Object> headerMap,
            @Body Object bodyMap);
}
