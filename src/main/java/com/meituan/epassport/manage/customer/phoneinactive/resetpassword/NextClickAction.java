/*
 * Adapts each click event to CustomerResetPasswordFragment.onNextClick, so the throttled RxView
 * click stream drives the fragment's submit path.
 */
package com.meituan.epassport.manage.customer.phoneinactive.resetpassword;

import rx.functions.Action1;

class NextClickAction implements Action1<Void> {
    private final CustomerResetPasswordFragment fragment;

    public NextClickAction(CustomerResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        fragment.onNextClick(aVoid);
    }
}
