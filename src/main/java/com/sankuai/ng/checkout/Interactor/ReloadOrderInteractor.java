/*
 * Adapts ReloadOrderExecutor to two callback styles. The constructor used sets exactly one of
 * ActionCallback or ViewCallback, and callbackProxy translates the executor's events to it.
 * doExecute() only starts the reload.
 */
package com.sankuai.ng.checkout.Interactor;

import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.Interactor.base.DealInteractor;

/**
 * @Description 重新加载订单任务Interactor。当在结账前对待确认单有任何订单（商品、优惠、餐具、备注等）变更时必须调用该类重新加载订单。
 */
public class ReloadOrderInteractor extends DealInteractor {

    /**
     * 回调实例对象。当以{@link BaseInteractor.ActionCallback}构造时，该对象生效
     */
    private BaseInteractor.ActionCallback callback;

    /**
     * 回调实例对象。当以{@link BaseInteractor.ViewCallback}构造时，该对象生效
     */
    private BaseInteractor.ViewCallback valueCallback;

    /**
     * 实际执行订单重新加载的对象
     */
    private ReloadOrderContract reloader;

    /**
     * 回调代理，用于转换ReloadOrderCallback为对应构造方式的回调实例。
     */
    private ReloadOrderContract.ReloadOrderCallback callbackProxy = new ReloadOrderContract.ReloadOrderCallback() {
        @Override
        public void onFinished(boolean success) {
            // ActionCallback gets onSuccess whatever the success flag is; only ViewCallback
            // receives the flag through onToggle.
            if (callback != null) {
                callback.onSuccess();
            } else if (valueCallback != null) {
                valueCallback.onToggle(success);
            }
        }

        @Override
        public void onMessage(String message) {
            // The message text is not forwarded: ActionCallback gets onError("") and ViewCallback
            // gets onMessage(""). Because the executor calls onMessage before onFinished, an
            // ActionCallback sees onError and then onSuccess for the same reload.
            if (callback != null) {
                callback.onError("");
            } else if (valueCallback != null) {
                valueCallback.onMessage("");
            }
        }
    };

    /**
     * 构造函数。
     *
     * @param callback 结果回调的内容，不能为空
     */
    public ReloadOrderInteractor(final BaseInteractor.ActionCallback callback) {
        this.callback = callback;
        if (callback == null) {
            throw new RuntimeException("callback不能为空");
        }
        reloader = new ReloadOrderExecutor(callbackProxy);
    }

    /**
     * 构造函数
     *
     * @param callback 结果回调的内容，不能为空
     */
    public ReloadOrderInteractor(final BaseInteractor.ViewCallback callback) {
        this.valueCallback = callback;
        if (callback == null) {
            throw new RuntimeException("callback不能为空");
        }
        reloader = new ReloadOrderExecutor(callbackProxy);
    }

    /**
     * 任务执行的核心代码
     */
    @Override
    protected void doExecute() {
        reloader.reload();
    }

    /**
     * 返回任务标志
     *
     * @return 重新加载订单任务的task
     */
    @Override
    protected String getTag() {
        return "Checkout_ReloadOrderInteractor";
    }
}
