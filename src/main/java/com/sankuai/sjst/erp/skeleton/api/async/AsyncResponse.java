/*
 * Spring DeferredResult that is also a RestResponse, letting a controller return it and set the
 * value later. Its code is always 0.
 */
package com.sankuai.sjst.erp.skeleton.api.async;

import com.sankuai.sjst.erp.skeleton.api.util.RestResponse;

import org.springframework.web.context.request.async.DeferredResult;

/**
 * 异步返回数据
 *
 */
public class AsyncResponse<T> extends DeferredResult<T> implements RestResponse {

    public AsyncResponse() {
    }

    /**
     * timeout is in milliseconds, and timeoutResult is the value DeferredResult uses if nothing is
     * set in time.
     */
    public AsyncResponse(Long timeout, Object timeoutResult) {
        super(timeout, timeoutResult);
    }

    public AsyncResponse(Long timeout) {
        super(timeout);
    }

    @Override
    public int getCode() {
        return 0;
    }
}
