/*
 * Forwards each CharSequence item from an RxJava stream to the fragment's static
 * onPhoneInputChanged handler, along with the fragment captured at construction.
 */
package com.meituan.epassport.manage.bindphone;

import rx.functions.Action1;

class BindPhoneTextAction implements Action1 {
    private final EPassportBindPhoneFragment fragment;

    public BindPhoneTextAction(EPassportBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object text) {
        EPassportBindPhoneFragment.onPhoneInputChanged(this.fragment, (CharSequence) text);
    }
}
