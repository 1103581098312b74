/*
 * Stateless shared function turning a sub order into a stream of its fees. groupTemporaryFees uses
 * it in flatMap so sub order fees join the main order's, and a null fee list yields an empty
 * stream.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;

/**
 *
 * 类SubOrderFeesGetter的实现描述：副单费用获取
 *
 */
final class SubOrderFeesGetter implements Function<SubOrder, Stream<OrderServiceFee>> {

    private static final SubOrderFeesGetter INSTANCE = new SubOrderFeesGetter();

    private SubOrderFeesGetter() {
    }

    public static Function<SubOrder, Stream<OrderServiceFee>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Stream<OrderServiceFee> apply(final SubOrder subOrder) {
        return Stream.ofNullable(subOrder.getServiceFees());
    }
}
