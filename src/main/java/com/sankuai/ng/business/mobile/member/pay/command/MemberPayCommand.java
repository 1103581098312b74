/*
 * Base for member payment commands: execute builds a fresh stream from createObservable on every
 * call, and showMessage gives subclasses a toast shortcut.
 */
package com.sankuai.ng.business.mobile.member.pay.command;

import com.sankuai.ng.commonutils.ToastUtils;

import io.reactivex.Observable;

/**
 * RX响应以及非RX响应中都可以执行的Command，实现后可在任意位置通过execute()执行
 */
public abstract class MemberPayCommand<T> {

    public Observable<T> execute () {
        return createObservable();
    }

    protected abstract Observable<T> createObservable();
    public abstract String getDescription();

    protected final void showMessage(String tip){
        ToastUtils.show(tip);
    }

}
