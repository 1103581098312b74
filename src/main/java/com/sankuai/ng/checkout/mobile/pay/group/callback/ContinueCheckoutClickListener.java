/*
 * Forwards a click on the continue-checkout button of the repeat-payment dialog to its owning
 * callback, which reissues the coupon consumption using that callback's stored request id.
 */
package com.sankuai.ng.checkout.mobile.pay.group.callback;

import android.view.View;

import com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter.GroupCouponPayPresenter;

/**
 * 继续结账点击事件监听
 *
 */
class ContinueCheckoutClickListener implements android.view.View.OnClickListener {
    private final GroupCouponPayCallback owner;
    private final GroupCouponPayPresenter presenter;

    public ContinueCheckoutClickListener(GroupCouponPayCallback owner, GroupCouponPayPresenter presenter) {
        this.owner = owner;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // The presenter is held strongly here for as long as the dialog keeps this listener.
        owner.continueCheckout(presenter, view);
    }
}
