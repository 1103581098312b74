/*
 * Receives the result of a campaign check and hands it to the presenter's onCampaignChecked,
 * together with the pay config, check flag and activity captured at construction, so an Rx
 * subscription can carry on the payment flow.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.functions.Consumer;

class CampaignCheckConsumer implements Consumer<CheckResult> {
    private final QuickPayPresenter presenter;
    private final PayConfig payConfig;
    private final boolean needCheck;
    private final FragmentActivity activity;

    public CampaignCheckConsumer(final QuickPayPresenter presenter, final PayConfig payConfig, final boolean needCheck,
                                 final FragmentActivity activity) {
        this.presenter = presenter;
        this.payConfig = payConfig;
        this.needCheck = needCheck;
        this.activity = activity;
    }

    @Override
    public void accept(final CheckResult checkResult) throws Exception {
        // All three captured values are passed through unchanged alongside the emitted result.
        presenter.onCampaignChecked(payConfig, needCheck, activity, checkResult);
    }
}
