/*
 * Base for account fragments. It holds an optional LoginControlCallback set by the page's
 * container and offers empty hooks for messages, retry, cancel and the title, which subclasses
 * override as needed.
 */
package com.sankuai.ng.account.waiter.login;

import android.support.annotation.Nullable;

import com.sankuai.ng.account.waiter.login.control.LoginControlCallback;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpFragment;

/**
 * 登录页面基类
 */
public abstract class BaseAccountFragment<P extends Presenter> extends MobileMvpFragment<P> {

    /**
     * Null until setControl is called; callers must handle the null.
     */
    @Nullable
    private LoginControlCallback control;

    @Nullable
    public LoginControlCallback getControl() {
        return control;
    }

    /**
     * 设置页面控制
     *
     * @param control
     */
    public void setControl(LoginControlCallback control) {
        this.control = control;
    }

    /**
     * 接收页面信息
     * @param message
     */
    public void onMessage(String message) {
        //do nothing
    }

    /**
     *重试
     */
    public void onRetry() {

    }

    /**
     * 取消
     */
    public void onCancel() {

    }

    /**
     * An empty title by default.
     */
    public String getTitle() {
        return "";
    }

}
