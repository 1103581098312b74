package com.sankuai.erp.waiter.utils;

/**
 * Told the result of an asynchronous step.
 */
public interface ResultCallback<T> {

    void onResult(T data);
}
