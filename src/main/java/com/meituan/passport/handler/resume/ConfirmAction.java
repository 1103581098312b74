/*
 * Wraps a set of confirm-flow inputs in an RxJava Action1, so a stream can pass each value it
 * emits, together with those inputs, to ConfirmResumeHelper.handleConfirmResult. All six inputs
 * are fixed when the object is created and reused on every call.
 */
package com.meituan.passport.handler.resume;

import android.support.v4.app.FragmentActivity;

import com.meituan.passport.api.AccountApi;
import com.meituan.passport.pojo.YodaConfirmData;

import rx.functions.Action1;

final class ConfirmAction implements Action1 {
    private final ConfirmResumeHelper listener;
    private final AccountApi accountApi;
    private final String token;
    private final YodaConfirmData confirmData;
    private final String extra;
    private final FragmentActivity activity;

    private ConfirmAction(ConfirmResumeHelper listener, AccountApi accountApi, String token, YodaConfirmData confirmData, String extra, FragmentActivity activity) {
        this.listener = listener;
        this.accountApi = accountApi;
        this.token = token;
        this.confirmData = confirmData;
        this.extra = extra;
        this.activity = activity;
    }

    public static Action1 create(ConfirmResumeHelper listener, AccountApi accountApi, String token, YodaConfirmData confirmData, String extra, FragmentActivity activity) {
        return new ConfirmAction(listener, accountApi, token, confirmData, extra, activity);
    }
    @Override
    public void call(Object o) {
        // Each emitted item is cast to String, so an item of any other type throws
        // ClassCastException here, while null passes the cast unchanged.
        ConfirmResumeHelper.handleConfirmResult(listener, accountApi, token, confirmData, extra, activity, (String) o);
    }
}
