/*
 * Rx Function that casts the upstream value to PayContract.PayDataProvider and passes it to
 * PayController.resolvePayFlow, together with the stored activity, config and force flag. Any
 * other upstream type makes the cast throw ClassCastException.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.functions.Function;

class PayActivityFunction implements Function {
    private final FragmentActivity activity;
    private final PayConfig payConfig;
    private final boolean forceFlag;

    public PayActivityFunction(FragmentActivity activity, PayConfig payConfig, boolean forceFlag) {
        this.activity = activity;
        this.payConfig = payConfig;
        this.forceFlag = forceFlag;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return PayController.resolvePayFlow(activity, payConfig, forceFlag, (PayContract.PayDataProvider) o);
    }
}
