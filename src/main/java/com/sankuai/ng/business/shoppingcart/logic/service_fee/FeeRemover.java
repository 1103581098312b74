/*
 * Consumer that removes a given fee from the held ArrayList. mergeServiceFees uses it to drop a
 * temporary fee once a payment fee with the same id is found.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Consumer;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.ArrayList;

/**
 *
 * 类FeeRemover的实现描述：费用删除操作
 *
 */
final class FeeRemover implements Consumer<OrderServiceFee> {

    private final ArrayList<OrderServiceFee> list;

    private FeeRemover(final ArrayList<OrderServiceFee> list) {
        this.list = list;
    }

    public static Consumer<OrderServiceFee> of(final ArrayList<OrderServiceFee> list) {
        return new FeeRemover(list);
    }

    @Override
    public void accept(final OrderServiceFee orderServiceFee) {
        // List.remove drops only the first element equal to the argument.
        list.remove(orderServiceFee);
    }
}
