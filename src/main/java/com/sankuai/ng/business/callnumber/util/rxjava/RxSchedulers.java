package com.sankuai.ng.business.callnumber.util.rxjava;

import com.sankuai.ng.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 叫号模块的 Rx 辅助
 */
public final class RxSchedulers {

    private static final String TAG = "CfnRx";

    private RxSchedulers() {
    }

    /**
     * 只为触发执行而订阅时使用：忽略结果，记录错误
     */
    public static <T> Observer<T> defaultObserver() {
        return new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T t) {
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(TAG, e);
            }

            @Override
            public void onComplete() {
            }
        };
    }
}
