/*
 * RxJava Action that, when run, asks the captured campaign timeout step to hide its loading
 * indicator and does nothing else.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Action;

class ActionRunnable implements Action {
    private final LaunchCheckoutChain.CampaignTimeoutStep step;

    public ActionRunnable(LaunchCheckoutChain.CampaignTimeoutStep step) {
        this.step = step;
    }

    @Override
    public void run() throws Exception {
        this.step.hideLoading();
    }
}
