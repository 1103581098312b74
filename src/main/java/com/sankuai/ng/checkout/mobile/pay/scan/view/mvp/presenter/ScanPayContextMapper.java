/*
 * Function from a PayOrderContext to an ObservableSource of Integer, delegating to the static
 * ScanPayPresenter.mapToPayedAmount. It holds no fields, so the shared INSTANCE can be reused
 * anywhere.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

class ScanPayContextMapper implements Function<PayOrderContext, ObservableSource<Integer>> {

    public static final ScanPayContextMapper INSTANCE = new ScanPayContextMapper();

    public ScanPayContextMapper() {}

    @Override
    public ObservableSource<Integer> apply (PayOrderContext payOrderContext) throws Exception {
        return ScanPayPresenter.mapToPayedAmount(payOrderContext);
    }
}
