package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Action;

/**
 * Action that hides the loading indicator of the captured CampaignTimeoutStep when run.
 */
class ActionRunnable implements Action {
    private final WaiterOrderSteps.CampaignTimeoutStep step;

    public ActionRunnable(WaiterOrderSteps.CampaignTimeoutStep step) {
        this.step = step;
    }

    @Override
    public void run() throws Exception {
        this.step.hideLoading();
    }
}
