/*
 * Routes each Void item from an RxJava stream to the fragment's static onSendCodeClicked handler,
 * passing the fragment held since construction.
 */
package com.meituan.epassport.manage.bindphone;

import rx.functions.Action1;

class BindPhoneFragmentAction implements Action1 {
    private final EPassportBindPhoneFragment fragment;

    public BindPhoneFragmentAction(EPassportBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object value) {
        EPassportBindPhoneFragment.onSendCodeClicked(this.fragment, (Void) value);
    }
}
