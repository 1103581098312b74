/*
 * Declares both sides of auto-login: the presenter only starts a check, while the view shows
 * loading and messages and keeps the Rx disposables it is given.
 */
package com.sankuai.ng.account.autologin;

import io.reactivex.disposables.Disposable;

/**
 * 自动登录契约类
 */

public interface AutoLoginContract {

    interface Presenter {
        void checkAutoLogin();
    }

    interface View {
        /**
         * 显示加载提示
         */
        void showLoading();

        /**
         * 隐藏加载提示
         */
        void hideLoading();

        /**
         * 展示提示信息
         */
        void showMessage(String message);

        /**
         * 监听事件回收
         */
        void addDisposable(Disposable disposable);
    }

}
