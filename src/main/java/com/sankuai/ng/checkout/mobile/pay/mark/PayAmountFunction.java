/*
 * Used in pay()'s flatMap to turn each amount the view emits into its own payWithAmount flow,
 * which reuses or creates the pay for that amount.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

class PayAmountFunction implements Function<Long, Observable<PayResult>> {

    public PayAmountFunction(OfflinePayPresenter presenter) {
        this.presenter = presenter;
    }

    private final OfflinePayPresenter presenter;

    @Override
    public Observable<PayResult> apply(Long payMoney) {
        return presenter.payWithAmount(payMoney);
    }
}
