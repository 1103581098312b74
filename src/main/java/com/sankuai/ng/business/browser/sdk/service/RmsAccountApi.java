/*
 * Retrofit endpoints on the service registered under the key "rmsAPI". Both are GET calls whose
 * query string comes from the given map and whose response body is wrapped in ApiResponse.
 */
package com.sankuai.ng.business.browser.sdk.service;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

@UniqueKey("rmsAPI")
public interface RmsAccountApi {

    @GET("/api/v1/permissions/login/code")
    Observable<ApiResponse<LoginCodeTO>> fetchLoginCode(@QueryMap Map<String, String> param);


    @GET("/api/v1/permissions/accounts/short-account-login-query-phone")
    Observable<ApiResponse<SimplePhoneTO>> queryPhoneByAccount(@QueryMap Map<String, String> param);
}
