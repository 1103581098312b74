/*
 * Casts each item from an RxJava stream to CharSequence and passes it, with the held fragment, to
 * the static updateNewCaptchaEnabled handler.
 */
package com.meituan.epassport.manage.bindphone;

import rx.functions.Action1;

class ReBindTextAction implements Action1 {
    private final EPassportReBindPhoneFragment fragment;

    public ReBindTextAction(EPassportReBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object text) {
        EPassportReBindPhoneFragment.updateNewCaptchaEnabled(this.fragment, (CharSequence) text);
    }
}
