/*
 * Retry hook that onVerifyNewMobileError hands to ErrorResolver; calling it re-runs
 * verifyNewMobile2 on the presenter with the params map it receives.
 */
package com.meituan.epassport.manage.bindphone;

import java.util.Map;

import rx.functions.Action1;

class RetryVerifyNewMobileAction implements Action1 {
    private final BindPhonePresenterImpl presenter;

    public RetryVerifyNewMobileAction(BindPhonePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object params) {
        this.presenter.verifyNewMobile2((Map) params);
    }
}
