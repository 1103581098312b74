/*
 * Asks the server to verify a control service chosen by a numeric serviceId, with a short connect
 * timeout.
 */
package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Query;

import io.reactivex.Observable;

@UniqueKey("rmsAPI")
public interface ControlVerifyApi {

    int CONTROL_CODE_A = 37625;
    int CONTROL_CODE_B = 157;
    int CONTROL_CODE_C = 74400;
    int CONTROL_CODE_D = 74401;
    int CONTROL_CODE_E = 74402;

    /**
     * Connection attempts give up after 3000 ms, so an unreachable server fails the Observable
     * within about three seconds.
     */
    @ConnectTimeout(3000L)
    @GET("/api/v1/control/verify/v2")
    Observable<ApiResponse<String>> verifyControlService(@Query("serviceId") int serviceId);
}
