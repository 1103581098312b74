/*
 * Opens the member pay amount-input popup lazily: each subscription calls
 * MemberPayView.showInputFragment on the held view and hands it the emitter.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class BenefitPageSubscriber implements ObservableOnSubscribe<Long> {
    private final MemberPayView view;

    public BenefitPageSubscriber(MemberPayView view) {
        this.view = view;
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
        view.showInputFragment(emitter);
    }
}
