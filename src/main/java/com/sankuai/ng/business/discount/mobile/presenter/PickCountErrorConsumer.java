/*
 * Shared, stateless error handler for the count-pick dialog subscription; it only logs the error
 * through the presenter's static logger.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import io.reactivex.functions.Consumer;

class PickCountErrorConsumer implements Consumer<Throwable> {
    public static final PickCountErrorConsumer INSTANCE = new PickCountErrorConsumer();

    public PickCountErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CampaignOperatePresenter.logDishPickCountError(throwable);
    }
}
