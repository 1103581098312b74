/*
 * Syncs, reads and saves slave POS configuration over GET and POST.
 */
package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.app.config.model.SlavePosConfigTO;

import io.reactivex.Observable;

@UniqueKey("lsApi")
public interface SlavePosApi {

    /**
     * configVersion is a primitive long, so it is always sent, and the reply is a typed
     * SlavePosConfigTO.
     */
    @GET("/api/v1/slave-pos/sync")
    Observable<ApiResponse<SlavePosConfigTO>> syncSlavePosConfig(@Query("configVersion") long configVersion);

    /**
     * Read and save share this path, split by GET and POST. The ids are boxed Integers, and under
     * Retrofit's rules a null query value is left out of the URL.
     */
    @GET("/api/v1/slave-pos/config")
    Observable<ApiResponse<String>> querySlavePosConfig(@Query("deviceId") Integer deviceId, @Query("appCode") Integer appCode);

    /**
     * deviceId and appCode stay in the query, while the configs String is the body, mirroring the
     * String that querySlavePosConfig returns.
     */
    @POST("/api/v1/slave-pos/config")
    Observable<ApiResponse<Boolean>> saveSlavePosConfig(@Query("deviceId")  Integer deviceId,
                                                         @Query("appCode")  Integer appCode,
                                                         @Body String configs);
}
