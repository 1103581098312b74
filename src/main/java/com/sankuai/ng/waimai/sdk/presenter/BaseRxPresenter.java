/*
 * Presenter base that collects Rx subscription handles and disposes them all when the view
 * detaches. BaseObserver ties one request to the view's loading indicator: it is shown on
 * subscribe and hidden on a value, an API error or completion. The handle is registered through
 * onChanged before the subclass hook onStart runs, and values are forwarded to onSuccess.
 */
package com.sankuai.ng.waimai.sdk.presenter;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseRxPresenter<V extends PlatformView> extends BasePresenter<V> {
    private static final String LOG_TAG = "WM_LOG_BaseRxPresenter";

    /**
     * dispose() in detachView is final: RxJava's CompositeDisposable disposes any handle added
     * after that at once, so a request started after detach is cancelled immediately.
     */
    private final CompositeDisposable disposables9 = new CompositeDisposable();

    @Override
    public void onChanged(@NonNull io.reactivex.disposables.Disposable disposable) {
        disposables9.add(disposable);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (!disposables9.isDisposed()) {
            disposables9.dispose();
        }
    }

    /**
     * Non-static inner class so it can reach the enclosing presenter's getView2() and onChanged().
     */
    public abstract class BaseObserver<VO> extends ApiSingleObserver<VO> {
        protected BaseObserver() {}

        @Override
        public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {
            getView2().showLoading();
            onChanged(disposable);
            onStart();
        }

        @Override
        public void onNext(@NonNull VO vo) {
            getView2().dismissLoading();
            onSuccess(vo);
        }

        @Override
        public void onApiError(ApiException e) {
            // Only logs and hides loading; a subclass must override this to show the error to the
            // user.
            LogHelper.error(LOG_TAG, "BaseObserver onError:", e);
            getView2().dismissLoading();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView2().dismissLoading();
        }

        /**
         * 当观察者被订阅时执行
         *
         */
        protected void onStart() {}

        /**
         * 当请求成功时执行
         *
         * @param vo 返回数据
         */
        protected abstract void onSuccess(VO vo);
    }
}
