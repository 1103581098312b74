/*
 * Callbacks a request uses to report its start, each new location, errors and its stop.
 */
package com.meituan.android.common.locate.megrez.library.request;

import com.meituan.android.common.locate.megrez.library.model.InertialLocation;

/**
 * 请求结果回调接口
 */
public interface RequestResultListener {

    /**
     * 当请求开始时回调通知
     */
    void onStart();

    /**
     * 返回最新的location信息
     *
     * @param location 最新计算的惯性补点结果
     */
    void onLocation(InertialLocation location);

    /**
     * Called after the request's own error handling has already run.
     */
    void onError(int errCode);

    void onStop();

}
