/*
 * Declares one POST call that sends a CallWaiterOperateTO body to the "lsApi" service and emits
 * the Boolean result wrapped in ApiResponse through an Observable.
 */
package com.sankuai.ng.deal.data.sdk.api;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.deal.data.sdk.bean.common.to.CallWaiterOperateTO;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.Headers;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

@UniqueKey(value = "lsApi")
public interface CallWaiterApi {

    @Headers("handleConnectLost:true")
    @POST("/api/v1/order/call-waiter")
    Observable<ApiResponse<Boolean>> callWaiter(@Body CallWaiterOperateTO callWaiterOperateTO);
}
