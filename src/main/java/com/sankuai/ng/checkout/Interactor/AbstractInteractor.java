/*
 * Base for interactors that holds a result callback and a CompositeDisposable. Subclasses register
 * subscriptions through addDisposable(), and dispose() cancels them all at once. onError2() only
 * logs the ApiException's code and messages.
 */
package com.sankuai.ng.checkout.Interactor;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * @Description 抽象Interactor。
 */
public abstract class AbstractInteractor<Callback extends MessageCallback> implements Interactor {

    /**
     * Disposable 集合。用于存储执行过的操作的disposable
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * 结果回调。该对象不做异常捕获，调用所有回调接口时需要自行使用防空判断<br/>
     */
    protected Callback callback;

    /**
     * 通用构造函数。
     *
     * @param callback 结果回调
     */
    public AbstractInteractor(Callback callback) {
        this.callback = callback;
    }

    /**
     * 释放所有资源（取消所有订阅）
     */
    @Override
    public void dispose() {
        // The set is dropped after disposing, so a repeated dispose() call skips this block.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }


    @Override
    public void onError2(ApiException error) {
        // A null error is ignored without logging.
        if (error != null) {
            LogHelper.error(AbstractInteractor.class.getSimpleName(),
                    "[method = printErrorMessage] errorCode = " + error.getErrorCode() +
                            "\nerrorMessage = " + error.getErrorMsg() +
                            "\nerrorMessage = " + error.getMessage());
        }
    }


    @Override
    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }
}
