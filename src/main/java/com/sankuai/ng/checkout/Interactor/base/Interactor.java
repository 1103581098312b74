/*
 * Declares the interactor contract: start runs the work, runInteractor launches another interactor
 * without waiting on its result, and the remaining methods pass subscriptions, toasts and tracking
 * events to the view.
 */
package com.sankuai.ng.checkout.Interactor.base;

import java.util.HashMap;

public interface Interactor {

    void start();

    /**
     * 执行另一个interactor不考虑它的结果
     *
     * @param baseInteractor
     */
    void runInteractor(BaseInteractor baseInteractor);


    /**
     * 增加订阅关系
     *
     * @param disposable
     */
    void addDisposable(io.reactivex.disposables.Disposable disposable);


    void showToast(String msg);

    void sendEvent(String key, HashMap<String, Object> map);
}
