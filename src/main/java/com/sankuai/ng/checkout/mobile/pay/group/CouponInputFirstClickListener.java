package com.sankuai.ng.checkout.mobile.pay.group;

import android.view.View;

/**
 * Click handler that passes the clicked view to CouponCodeInputActivity.onDigitKeyClick for the held
 * activity.
 */
class CouponInputFirstClickListener implements View.OnClickListener {
    private final CouponCodeInputActivity activity;

    public CouponInputFirstClickListener(CouponCodeInputActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onDigitKeyClick(view);
    }
}
