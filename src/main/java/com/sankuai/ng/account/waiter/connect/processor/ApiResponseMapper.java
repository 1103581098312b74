/*
 * Turns an ApiResponse into a one-item Observable of its isSuccessful flag, for use with flatMap.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.common.network.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps an ApiResponse to whether it was successful.
 */
class ApiResponseMapper implements Function<ApiResponse, ObservableSource<Boolean>> {

    /**
     * Shared instance; apply keeps no state, so one instance serves every caller, such as
     * pingMasterIp.
     */
    public static final ApiResponseMapper INSTANCE = new ApiResponseMapper();

    @Override
    public ObservableSource<Boolean> apply(ApiResponse apiResponse) throws Exception {
        return Observable.just(apiResponse.isSuccessful());
    }
}
