/*
 * Routes each Void item from an RxJava stream to the re-bind fragment's static
 * onSendNewCodeClicked handler, passing the fragment held since construction.
 */
package com.meituan.epassport.manage.bindphone;

import rx.functions.Action1;

class ReBindPhoneCompleteAction implements Action1 {
    private final EPassportReBindPhoneFragment fragment;

    public ReBindPhoneCompleteAction(EPassportReBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object value) {
        EPassportReBindPhoneFragment.onSendNewCodeClicked(this.fragment, (Void) value);
    }
}
