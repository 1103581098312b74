/*
 * Retry hook that onSendNewMobileError hands to ErrorResolver; calling it re-runs
 * sendNewMobileSmsCode2 on the presenter with the params map it receives.
 */
package com.meituan.epassport.manage.bindphone;

import java.util.Map;

import rx.functions.Action1;

class RetrySendNewMobileAction implements Action1 {
    private final BindPhonePresenterImpl presenter;

    public RetrySendNewMobileAction(BindPhonePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object params) {
        this.presenter.sendNewMobileSmsCode2((Map) params);
    }
}
