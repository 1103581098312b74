/*
 * Keeps its ApiException in its own field and overrides getException to return it, so setException
 * has no visible effect on this event.
 */
package com.sankuai.ng.common.network.event;

import com.sankuai.ng.common.network.exception.ApiException;

public class PosVersionHighEvent extends BaseBusinessExceptionEvent {
    private ApiException ex;

    public PosVersionHighEvent(ApiException ex) {
        this.ex = ex;
    }

    @Override
    public ApiException getException() {
        return ex;
    }
}
