/*
 * Outcome of a request: onSuccess with no data, or onError with the cause.
 */
package com.meituan.epassport.base.network;

/**
 * Des: 接口请求的结果回调
 */
public interface ResultCallback {

    void onSuccess();

    void onError(Throwable e);
}
