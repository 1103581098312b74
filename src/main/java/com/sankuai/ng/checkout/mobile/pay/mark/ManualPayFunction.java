/*
 * Maps each ManualRecordPayBean the view emits to a pay observable by calling
 * ManualRecordPresenter.createManualPay, so pay()'s flatMap runs one manual record pay per emitted
 * bean.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.checkout.mobile.bean.ManualRecordPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

class ManualPayFunction implements Function<ManualRecordPayBean, Observable<PayResult>> {

    public ManualPayFunction(ManualRecordPresenter presenter) {
        this.presenter = presenter;
    }

    private final ManualRecordPresenter presenter;

    @Override
    public Observable<PayResult> apply(ManualRecordPayBean bean) {
        return presenter.createManualPay(bean);
    }
}
