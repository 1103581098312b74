/*
 * Retrofit-style interface for the settings fetch: a GET to /horn/v1/modules/{project} with an os
 * query and any extra query parameters, emitting the response body as a JsonObject.
 */
package com.sankuai.ng.business.setting.java;

import com.google.gson.JsonObject;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.QueryMap;

import io.reactivex.Observable;

import java.util.Map;

interface HornModuleApi {
    @GET("/horn/v1/modules/{project}")
    Observable<JsonObject> fetchModules(@Path("project") String project, @Query("os") String os, @QueryMap Map<String, Object> params);
}
