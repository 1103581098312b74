/*
 * A stateless mapper that runs after OrderBaseFunction in Optional chains, casting its input to
 * OrderBase and returning its extra.
 */
package com.sankuai.ng.member.verification.biz.impl.util;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;

class OrderExtraFunction implements Function {
    public static final OrderExtraFunction INSTANCE = new OrderExtraFunction();

    @Override public Object apply(Object orderBase) {
        return ((OrderBase) orderBase).getExtra();
    }
}
