/*
 * Declares a single GET request to the check-alive monitor path that returns an Observable of the
 * raw response, with connect, write and read timeouts of three seconds each.
 */
package com.sankuai.ng.business.channel;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.WriteTimeout;

import io.reactivex.Observable;

@UniqueKey("lsApi")
public interface AliveCheckApi {

    @GET(ChannelConstants.CHECK_ALIVE_PATH)
    @ConnectTimeout(3 * 1000)
    @WriteTimeout(3 * 1000)
    @ReadTimeout(3 * 1000)
    Observable<ApiResponse> checkAlive();
}
