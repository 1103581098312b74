/*
 * Casts each item from an RxJava stream to Boolean and passes it, with the held fragment, to the
 * static setBindButtonEnabled; items that are not Boolean throw ClassCastException.
 */
package com.meituan.epassport.manage.bindphone;

import rx.functions.Action1;

class ReBindEnableAction implements Action1 {
    private final EPassportReBindPhoneFragment fragment;

    public ReBindEnableAction(EPassportReBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object enabled) {
        EPassportReBindPhoneFragment.setBindButtonEnabled(this.fragment, (Boolean) enabled);
    }
}
