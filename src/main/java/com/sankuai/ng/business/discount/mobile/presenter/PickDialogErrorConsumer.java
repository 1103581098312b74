/*
 * Shared, stateless error handler for the pick-goods dialog subscription; it only logs the error
 * through the presenter's static logger.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import io.reactivex.functions.Consumer;

class PickDialogErrorConsumer implements Consumer<Throwable> {
    public static final PickDialogErrorConsumer INSTANCE = new PickDialogErrorConsumer();

    public PickDialogErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        CampaignOperatePresenter.logDishPickError(throwable);
    }
}
