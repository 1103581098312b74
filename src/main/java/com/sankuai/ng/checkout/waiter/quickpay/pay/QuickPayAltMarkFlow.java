/*
 * Marks a quick-pay payment at the order's receivable amount once the
 * createSmartPosCheckObservable check emits, keeping the rest of SmartPosMarkPresenter as is.
 */
package com.sankuai.ng.checkout.waiter.quickpay.pay;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.mobile.pay.mark.SmartPosMarkPresenter;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class QuickPayAltMarkFlow extends SmartPosMarkPresenter {


    public QuickPayAltMarkFlow(FragmentActivity activity, PayConfig payConfig) {
        super(activity, payConfig);
    }

    /**
     * SmartPos检查结束后以应收金额作为标记金额
     */
    @Override
    public Observable<Long> createPayObservable(Order order) {
        // The order argument is not read; the amount is taken from the presenter when each check
        // result arrives, one amount per check emission.
        return createSmartPosCheckObservable().flatMap(
                new Function<Boolean, ObservableSource<? extends Long>>() {
                    @Override
                    public ObservableSource<? extends Long> apply(Boolean b) throws Exception {
                        return toMarkAmount(b);
                    }
                });
    }

    /**
     * The check result b does not affect the amount.
     */
    private ObservableSource<? extends Long> toMarkAmount(Boolean b) throws Exception {
        return Observable.just(getPresenter().getReceivable());
    }

}
