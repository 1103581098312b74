package com.sankuai.ng.checkout.mobile.pay.group;

import android.view.View;

/**
 * Returns what CouponCodeInputActivity.onDeleteLongClick returns, which tells Android whether the long
 * press was consumed.
 */
class CouponInputLongClickListener implements View.OnLongClickListener {
    private final CouponCodeInputActivity activity;

    public CouponInputLongClickListener(CouponCodeInputActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return this.activity.onDeleteLongClick(view);
    }
}
