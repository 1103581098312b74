/*
 * Common parent of the business exception events: a BusEvent that can hold one ApiException. The
 * no-arg constructor leaves it null, and subclasses with their own exception field do not fill
 * this one.
 */
package com.sankuai.ng.common.network.event;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * 基础业务异常
 */
public abstract class BaseBusinessExceptionEvent implements BusEvent {

    private ApiException exception;

    public BaseBusinessExceptionEvent() {
    }

    public BaseBusinessExceptionEvent(ApiException apiException) {
        this.exception = apiException;
    }

    public ApiException getException() {
        return exception;
    }

    public void setException(ApiException exception) {
        this.exception = exception;
    }
}
