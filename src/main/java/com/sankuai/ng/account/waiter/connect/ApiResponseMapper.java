/*
 * Adapts BgReconnectManager.checkResponseSuccess into an RxJava Function so the LAN alive check
 * can flatMap an ApiResponse into its success flag. One shared instance serves every call and
 * holds no state.
 */
package com.sankuai.ng.account.waiter.connect;

import com.sankuai.ng.common.network.ApiResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class ApiResponseMapper implements Function<ApiResponse, ObservableSource<Boolean>> {

    public static final ApiResponseMapper INSTANCE = new ApiResponseMapper();

    @Override
    public ObservableSource<Boolean> apply(ApiResponse response) throws Exception {
        return BgReconnectManager.checkResponseSuccess(response);
    }
}
