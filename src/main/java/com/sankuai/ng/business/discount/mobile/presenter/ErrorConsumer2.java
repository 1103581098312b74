/*
 * RxJava error Consumer that hands each Throwable to CampaignOperatePresenter2.logPickDialogError;
 * it holds no state, so INSTANCE serves every subscription.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import io.reactivex.functions.Consumer;

class ErrorConsumer2 implements Consumer {
    public static final ErrorConsumer2 INSTANCE = new ErrorConsumer2();

    public ErrorConsumer2() {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        CampaignOperatePresenter2.logPickDialogError((Throwable) throwable);
    }
}
