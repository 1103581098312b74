/*
 * Declares the request for the logged-in account on the service keyed rmsAPI, sent with the
 * handleConnectLost header; UserCenterPresenter.fetchAccountInfo subscribes to it.
 */
package com.sankuai.ng.business.usercenter.mobile.net;

import com.sankuai.ng.account.to.AccountInfoTO;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.Headers;

import io.reactivex.Observable;

@UniqueKey("rmsAPI")
public interface MyAccountApi {

    /**
     * 获取当前登录账号信息
     */
    @Headers("handleConnectLost:true")
    @GET("/api/v1/permissions/accounts/myself")
    Observable<ApiResponse<AccountInfoTO>> getMyAccountInfo();
}
