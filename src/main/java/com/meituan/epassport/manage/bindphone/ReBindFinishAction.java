/*
 * Routes each Void item from an RxJava stream to the re-bind fragment's static
 * onSendOldCodeClicked handler, with the fragment held since construction.
 */
package com.meituan.epassport.manage.bindphone;

import rx.functions.Action1;

class ReBindFinishAction implements Action1 {
    private final EPassportReBindPhoneFragment fragment;

    public ReBindFinishAction(EPassportReBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object value) {
        EPassportReBindPhoneFragment.onSendOldCodeClicked(this.fragment, (Void) value);
    }
}
