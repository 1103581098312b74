/*
 * Declares a GET to the poi-to-poi pipe query path that sends its integer argument as the poiId
 * query parameter, with a five-second read timeout.
 */
package com.sankuai.ng.business.channel;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;

import io.reactivex.Observable;

@UniqueKey("rmsAPI")
public interface PoiPipeApi {
    @GET("/api/v1/devices/poi-to-poi/pipe/query_ls")
    @ReadTimeout(5000)
    Observable<ApiResponse<String>> queryPoiPipe(@Query("poiId") int usId);
}
