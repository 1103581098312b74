/*
 * Error handler that forwards each throwable to the static
 * CampaignPickPresenter2.onCampaignPermissionError; the shared INSTANCE keeps no state.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import io.reactivex.functions.Consumer;

class ThrowableConsumer implements Consumer<Throwable> {

    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    public ThrowableConsumer() {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CampaignPickPresenter2.onCampaignPermissionError(throwable);
    }
}
