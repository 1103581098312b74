/*
 * Confirm-button handler for the member error dialog; it hands the clicked view to
 * ThirdMemberEventSubscriber.jumpToMain, which routes to the main table page.
 */
package com.sankuai.erp.waiter.init;

import android.view.View;

class ThirdMemberDialogClickListener implements View.OnClickListener {
    private final ThirdMemberEventSubscriber subscriber;

    public ThirdMemberDialogClickListener(ThirdMemberEventSubscriber s) {
        this.subscriber = s;
    }

    @Override
    public void onClick(View v) {
        subscriber.jumpToMain(v);
    }
}
