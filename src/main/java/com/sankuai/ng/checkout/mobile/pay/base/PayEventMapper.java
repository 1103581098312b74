/*
 * Maps an OpResultEvent, with the captured provider, to the result of
 * PayController.refreshPayFlow. The upstream must emit OpResultEvent, or the cast fails.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Function;

class PayEventMapper implements Function {
    private final PayContract.PayDataProvider dataProvider;

    public PayEventMapper(PayContract.PayDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public Object apply(Object it) throws Exception {
        return PayController.refreshPayFlow(this.dataProvider, (OpResultEvent) it);
    }
}
