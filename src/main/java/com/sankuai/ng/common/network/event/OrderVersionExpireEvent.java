/*
 * Final event that keeps its ApiException in its own field, read through getApiException. The
 * inherited getException returns null unless setException is called.
 */
package com.sankuai.ng.common.network.event;

import com.sankuai.ng.common.network.exception.ApiException;

public final class OrderVersionExpireEvent extends BaseBusinessExceptionEvent {
    private ApiException mApiException;

    public OrderVersionExpireEvent(ApiException apiException) {
        this.mApiException = apiException;
    }

    public ApiException getApiException() {
        return mApiException;
    }
}
