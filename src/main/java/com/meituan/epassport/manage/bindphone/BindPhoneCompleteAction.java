/*
 * Routes each Void item from an RxJava stream to the fragment's static onBindClicked handler,
 * passing the fragment captured at construction.
 */
package com.meituan.epassport.manage.bindphone;

import rx.functions.Action1;

class BindPhoneCompleteAction implements Action1 {
    private final EPassportBindPhoneFragment fragment;

    public BindPhoneCompleteAction(EPassportBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object value) {
        EPassportBindPhoneFragment.onBindClicked(this.fragment, (Void) value);
    }
}
