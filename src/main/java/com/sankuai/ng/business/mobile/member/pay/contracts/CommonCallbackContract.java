/*
 * Callback pair for long operations: ProgressCallback reports the start and the result, and the
 * result comes with an error message and an ActionCallback whose onSuccess signals completion.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts;

/**
 * 通用操作反馈相关的回调接口
 *
 */
public interface CommonCallbackContract {

    /**
     * 进度回调
     */
    interface ProgressCallback {
        void onStart();

        void onResult(String errorMessage, ActionCallback actionCallback);
    }

    /**
     * 操作回调
     */
    interface ActionCallback {
        /**
         * 操作成功
         */
        void onSuccess();

    }
}
