/*
 * Routes each Void item from an RxJava stream to the re-bind fragment's static onNextClicked
 * handler, with the fragment held since construction.
 */
package com.meituan.epassport.manage.bindphone;

import rx.functions.Action1;

class ReBindDoneAction implements Action1 {
    private final EPassportReBindPhoneFragment fragment;

    public ReBindDoneAction(EPassportReBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object value) {
        EPassportReBindPhoneFragment.onNextClicked(this.fragment, (Void) value);
    }
}
