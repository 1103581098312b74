/*
 * Declares a GET to /connor whose query string holds every map entry, with the response read as
 * SDKManageResult.
 */
package com.meituan.android.sdkmanager;

import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.http.GET;
import com.sankuai.meituan.retrofit2.http.QueryMap;

import java.util.Map;

public interface SDKInfoService {
    @GET("/connor")
    Call<SDKManageResult> getSDKManageResult(@QueryMap Map<String, Object> map);
}
