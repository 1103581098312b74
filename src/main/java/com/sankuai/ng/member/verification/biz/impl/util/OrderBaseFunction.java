/*
 * A stateless mapper for annimon Optional chains that casts its input to Order and returns the
 * order's base.
 */
package com.sankuai.ng.member.verification.biz.impl.util;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.Order;

class OrderBaseFunction implements Function {
    public static final OrderBaseFunction INSTANCE = new OrderBaseFunction();

    @Override public Object apply(Object order) {
        return ((Order) order).getBase();
    }
}
