/*
 * RxJava flatMap step for the desk code payment: once the hint stream emits, it hands the stored
 * order to the handler's createPayment, whose parent payment stream replaces the emitted Boolean.
 */
package com.sankuai.ng.checkout.waiter.pay.mark;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class DeskCodeFlatMapFunction implements Function<Boolean, ObservableSource<Long>> {

    private final DeskCodePayHandler owner;
    private final Order order;

    public DeskCodeFlatMapFunction(DeskCodePayHandler owner, Order order) {
        this.owner = owner;
        this.order = order;
    }

    @Override
    public ObservableSource<Long> apply(Boolean result) throws Exception {
        return owner.createPayment(order, result);
    }
}
