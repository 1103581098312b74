/*
 * Runs checkout interactors through a fixed lifecycle: start calls initOperations, then doExecute.
 * The presenter is reached only through the executor given by setExecutor. Without an executor,
 * runInteractor logs an error and returns, and the disposable, toast and event helpers silently do
 * nothing because getView yields null. Subclasses supply getTag for logging and doExecute for
 * their work, and checkCallback throws a RuntimeException on a null callback.
 */
package com.sankuai.ng.checkout.Interactor.base;

import com.sankuai.ng.checkout.Interactor.executor.InteractorExecutor;
import com.sankuai.ng.checkout.mvp.BasePresenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;

import java.util.HashMap;

public abstract class BaseInteractor implements Interactor {
    /**
     * interactor的执行者
     */
    private InteractorExecutor executor;

    public interface BaseCallback {

    }

    /**
     * 请求结果都是View的回调场景
     */
    public interface ViewCallback extends BaseCallback {
        void onMessage(String message);

        void onToggle(boolean toToggle);
    }


    /**
     * 请求结果都是DoAction的回调场景，固定响应onSuccess、onError两个方法
     */
    public interface ActionCallback extends BaseCallback {
        void onSuccess();

        void onError(String msg);
    }

    @Override
    public void start() {
        // initOperations must run first so that fields a subclass fills there, such as
        // DealInteractor's operation handles, are set before doExecute reads them.
        initOperations();
        doExecute();
    }

    @Override
    public void runInteractor(BaseInteractor baseInteractor) {
        if (executor == null) {
            LogHelper.error(getTag(), "[method = doOnNextInteractor] executor is null");
            return;
        }
        // The executor sets itself on the child before starting it, so the child shares this
        // interactor's presenter and its toasts and events go to the same view.
        executor.execute(baseInteractor);
    }

    @Override
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (null != getView()) {
            getView().trackDisposable(disposable);
        }
    }

    @Override
    public void showToast(String msg) {
        if (null != getView()) {
            getView().onError6(msg);
        }
    }

    /**
     * 发打点日志
     *
     * @param key 打点事件
     * @param map 参数
     */
    @Override
    public void sendEvent(String key, HashMap<String, Object> map) {
        if (null != getView()) {
            getView().trackEvent(key, map);
        }
    }


    protected abstract String getTag();


    protected void initOperations() {

    }


    /**
     * 具体Interactor逻辑
     */
    protected abstract void doExecute();


    /**
     * 设置interactonr的执行者
     *
     * @param executor
     */
    public void setExecutor(InteractorExecutor executor) {
        this.executor = executor;
    }

    /**
     * Null until setExecutor has been called; every view helper checks this before use.
     */
    private BasePresenter getView() {
        if (executor == null) {
            return null;
        }
        return executor.getView();
    }

    /**
     * A null exception is ignored; otherwise the error code, the error message and the exception
     * message are logged under this interactor's tag.
     */
    protected void printError(ApiException exception) {
        if (exception != null) {
            LogHelper.error(getTag(), "[method = printErrorMessage] errorCode = " + exception.getErrorCode() + "\n"
                    + "errorMessage = " + exception.getErrorMsg() + "\n"
                    + "errorMessage = " + exception.getMessage());
        }
    }

    protected void checkCallback(BaseCallback callback) {
        if (callback == null) {
            throw new RuntimeException("callback不能为空");
        }
    }
}
