/*
 * Takes the pay data provider emitted by an Rx stream and passes it to the presenter's
 * openMemberBenefit, so the member benefit step runs once the provider is available.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.functions.Consumer;

class MemberBenefitConsumer implements Consumer<PayContract.PayDataProvider> {
    private final QuickPayPresenter presenter;

    public MemberBenefitConsumer(final QuickPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final PayContract.PayDataProvider payDataProvider) throws Exception {
        presenter.openMemberBenefit(payDataProvider);
    }
}
