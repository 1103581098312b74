package com.sankuai.ng.checkout.mobile.pay.base;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Passes the upstream check result to PayController.createPayPresenter. The upstream value must be
 * a Boolean, or the cast throws ClassCastException.
 */
class PayBooleanFunction implements Function {

    private final FragmentActivity activity;
    private final PayConfig payConfig;
    private final List list;

    public PayBooleanFunction(FragmentActivity activity, PayConfig payConfig, List list) {
        this.activity = activity;
        this.payConfig = payConfig;
        this.list = list;
    }


    @Override
    public Object apply(Object o) throws Exception {
        return PayController.createPayPresenter(activity, payConfig, list, (Boolean) o);
    }
}
