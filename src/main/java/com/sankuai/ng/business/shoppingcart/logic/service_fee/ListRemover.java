/*
 * Consumer that removes the given fee from the held list in place. EntryPutConsumer passes it the
 * first local fee that shares a service fee id with an existing order fee.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Consumer;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.List;

/**
 *
 * 类ListRemover的实现描述：集合删除方法
 *
 */
final class ListRemover implements Consumer<OrderServiceFee> {

    private final List<OrderServiceFee> list;

    private ListRemover(final List<OrderServiceFee> list) {
        this.list = list;
    }

    public static Consumer<OrderServiceFee> of(final List<OrderServiceFee> list) {
        return new ListRemover(list);
    }

    @Override
    public void accept(final OrderServiceFee orderServiceFee) {
        list.remove(orderServiceFee);
    }
}
