/*
 * Unwraps an HTTP response into its API payload. A missing or unsuccessful HTTP response yields
 * null, while a missing body or a body reporting failure raises ApiException.
 */
package com.sankuai.sjst.lmq.broker.utils;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.retrofit2.Response;

/**
 * @Description:      网络
 */
public class NetUtils {

    public static <T> T handleResponse(Response<ApiResponse<T>> httpResponse) throws ApiException {
        // Transport-level failure returns null instead of throwing, so callers must handle both
        // null and the exception.
        if (httpResponse == null || !httpResponse.isSuccessful()) {
            return null;
        }

        ApiResponse<T> response = httpResponse.body();
        if (response == null) {
            throw new ApiException();
        }

        if (!response.isSuccessful()) {
            throw new ApiException(response);
        }

        return response.getData();
    }

}
