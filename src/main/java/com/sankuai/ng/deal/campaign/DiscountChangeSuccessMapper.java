/*
 * Turns each emitted order into a save of that order, then maps the save's output to the
 * DiscountChangeResult captured at creation; it is meant for flatMap.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class DiscountChangeSuccessMapper implements Function {

    private final DiscountChangeResult result;

    private DiscountChangeSuccessMapper(DiscountChangeResult result) {
        this.result = result;
    }

    public static Function create(DiscountChangeResult discountChangeResult) {
        return new DiscountChangeSuccessMapper(discountChangeResult);
    }

    @Override
    public Object apply(Object order) throws Exception {
        // An exception thrown while starting the save is returned as an error Observable, so it
        // reaches the outer stream as onError instead of leaving apply.
        try {
            return OrderManager.getInstance().saveOrder((Order)order).map(DiscountChangeResultMapper.create(result));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

}
