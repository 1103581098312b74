/*
 * A stateless singleton function that maps a SubOrder to its order id, for use with annimon stream
 * mapping calls; a null SubOrder makes apply throw NullPointerException.
 */
package com.sankuai.ng.deal.common.sdk.order;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;

final class OrderIdFunction implements Function<SubOrder, String> {
    private static final OrderIdFunction INSTANCE = new OrderIdFunction();

    private OrderIdFunction() {
    }

    public static Function<SubOrder, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String apply(SubOrder subOrder) {
        return subOrder.getOrderId();
    }

}
