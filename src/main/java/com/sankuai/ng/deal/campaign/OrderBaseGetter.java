/*
 * Stateless shared function that casts each element to the bo Order type and returns what its
 * getBase call returns.
 */
package com.sankuai.ng.deal.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.Order;

final class OrderBaseGetter implements Function{

    private static final OrderBaseGetter INSTANCE = new OrderBaseGetter();

    private OrderBaseGetter(){

    }

    public static Function getInstance(){
        return INSTANCE;
    }

    @Override
    public Object apply(Object order) {
        return ((Order)order).getBase();
    }
}
