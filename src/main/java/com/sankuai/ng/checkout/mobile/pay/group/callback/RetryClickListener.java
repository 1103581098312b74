/*
 * Shared instance of the retry-later button listener given to forceConfirm; a click only logs via
 * onRetryLaterClick.
 */
package com.sankuai.ng.checkout.mobile.pay.group.callback;

import android.view.View;

/**
 * 稍后重试点击事件监听
 *
 */
class RetryClickListener implements android.view.View.OnClickListener {
    public static final RetryClickListener INSTANCE = new RetryClickListener();

    public RetryClickListener() {

    }

    @Override
    public void onClick(View view) {
        GroupCouponPayCallback.onRetryLaterClick(view);
    }
}
