/*
 * Error handler that forwards each throwable to the static
 * CampaignPickPresenter2.onRolePermissionError; the shared INSTANCE holds no state.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    public ErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CampaignPickPresenter2.onRolePermissionError(throwable);
    }
}
