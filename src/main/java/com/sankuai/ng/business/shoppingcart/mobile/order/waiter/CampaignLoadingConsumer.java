/*
 * Serves as the doOnSubscribe callback of the campaign discount save. When that save is
 * subscribed, it passes the Disposable to the campaign timeout step, which shows the loading
 * dialog.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class CampaignLoadingConsumer implements Consumer {
    private final LaunchCheckoutChain.CampaignTimeoutStep step;

    public CampaignLoadingConsumer(LaunchCheckoutChain.CampaignTimeoutStep step) {
        this.step = step;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.step.showLoading((Disposable) obj);
    }
}
