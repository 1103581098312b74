/*
 * Declares the handover contract: observable loading and refresh flags, a single result subject,
 * and a check of whether an ApiException allows a retry; 7017 is the handover error code.
 */
package com.sankuai.ng.business.handover.api;

import com.sankuai.ng.common.network.exception.ApiException;

import io.reactivex.subjects.SingleSubject;
import io.reactivex.Observable;

/**
 * 交接班API
 */
public interface HandoverApi {

    /**
     * 交接班错误码
     */
    int HANDOVER_ERROR_CODE = 7017;

    Observable<Boolean> getLoadingState();

    Observable<Boolean> getRefreshState();

    SingleSubject<Boolean> getResultSubject();

    /**
     * 当前异常可以进行重试操作
     *
     * @param e 接口返回的错误
     * @return true：可以重试 false：不可以进行重试操作
     */
    boolean isRetryable(ApiException e);
}
