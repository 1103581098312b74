/*
 * Retry hook that onVerifyOldMobileError hands to ErrorResolver; calling it re-runs
 * verifyOldMobile2 on the presenter with the params map it receives.
 */
package com.meituan.epassport.manage.bindphone;

import java.util.Map;

import rx.functions.Action1;

class RetryVerifyOldMobileAction implements Action1 {
    private final BindPhonePresenterImpl presenter;

    public RetryVerifyOldMobileAction(BindPhonePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object params) {
        this.presenter.verifyOldMobile2((Map) params);
    }
}
