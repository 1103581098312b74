/*
 * Adapts the number input fragment to ClickCallback: each click calls that fragment's
 * onRechargeClick, and the listener keeps no state beyond the fragment reference.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.mobile.pay.cash.ClickCallback;

class MemberPayCancelListener implements ClickCallback {
    private final MemberPayNumberInputPopupWindowFragment fragment;

    public MemberPayCancelListener(MemberPayNumberInputPopupWindowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.onRechargeClick();
    }
}
