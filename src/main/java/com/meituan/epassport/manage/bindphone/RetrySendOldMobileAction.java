/*
 * Retry hook that onSendOldMobileError hands to ErrorResolver; calling it re-runs
 * sendOldMobileSmsCode2 on the presenter with the params map it receives.
 */
package com.meituan.epassport.manage.bindphone;

import java.util.Map;

import rx.functions.Action1;

class RetrySendOldMobileAction implements Action1 {
    private final BindPhonePresenterImpl presenter;

    public RetrySendOldMobileAction(BindPhonePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object params) {
        this.presenter.sendOldMobileSmsCode2((Map) params);
    }
}
