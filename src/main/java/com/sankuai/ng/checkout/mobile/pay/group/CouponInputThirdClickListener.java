package com.sankuai.ng.checkout.mobile.pay.group;

import android.view.View;

/**
 * Click handler that passes the clicked view to CouponCodeInputActivity.onCommitClick for the held
 * activity.
 */
class CouponInputThirdClickListener implements View.OnClickListener {
    private final CouponCodeInputActivity activity;

    public CouponInputThirdClickListener(CouponCodeInputActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onCommitClick(view);
    }
}
