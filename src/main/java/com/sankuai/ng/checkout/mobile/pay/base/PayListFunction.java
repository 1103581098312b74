package com.sankuai.ng.checkout.mobile.pay.base;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Like PayActivityFunction, but it also hands the given list to PayController. The upstream value
 * must be a PayDataProvider, or the cast throws ClassCastException.
 */
class PayListFunction implements Function {
    private final FragmentActivity activity;
    private final PayConfig payConfig;
    private final List list;
    private final boolean forceFlag;

    public PayListFunction(FragmentActivity activity, PayConfig payConfig, List list, boolean forceFlag) {
        this.activity = activity;
        this.payConfig = payConfig;
        this.list = list;
        this.forceFlag = forceFlag;
    }


    @Override
    public Object apply(Object o) throws Exception {
        return PayController.resolvePayFlowWithList(activity, payConfig, list, forceFlag, (PayContract.PayDataProvider) o);
    }
}
