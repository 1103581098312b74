package com.sankuai.ng.checkout.Interactor;

import com.sankuai.ng.common.network.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * @Description 抽象Interactor
 */
public interface Interactor {
    /**
     * 打印错误信息
     *
     * @param error 错误信息
     */
    void onError2(ApiException error);

    /**
     * 执行完成之后回调，取消所有订阅
     */
    void dispose();

    /**
     * 添加一个Disposable
     *
     * @param disposable 操作参数
     */
    void addDisposable(Disposable disposable);
}
