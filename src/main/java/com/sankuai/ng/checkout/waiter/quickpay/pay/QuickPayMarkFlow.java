/*
 * Marks a quick-pay payment at the order's receivable amount once the hint flow from
 * createHintObservable emits, otherwise keeping the DeskCodePayHandler behaviour.
 */
package com.sankuai.ng.checkout.waiter.quickpay.pay;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.waiter.pay.mark.DeskCodePayHandler;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class QuickPayMarkFlow extends DeskCodePayHandler {
    public QuickPayMarkFlow(FragmentActivity activity, PayConfig payConfig) {
        super(activity, payConfig);
    }

    /**
     * 提示流程结束后以应收金额作为标记金额
     */
    @Override
    public Observable<Long> createPayObservable(Order order) {
        // The order argument is not read, and the receivable is read when each hint result arrives
        // rather than when the observable is built, giving one amount per hint emission.
        return createHintObservable().flatMap(
                new Function<Boolean, ObservableSource<? extends Long>>() {
                    @Override
                    public ObservableSource<? extends Long> apply(Boolean b) throws Exception {
                        return toMarkAmount(b);
                    }
                });
    }

    /**
     * The hint's Boolean does not change the amount.
     */
    private ObservableSource<? extends Long> toMarkAmount(Boolean b) throws Exception {
        return Observable.just(getPresenter().getReceivable());
    }

}
