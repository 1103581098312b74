/*
 * Consumer applied to each (order id, fees) group of an order's existing fees. For every fee in
 * the group, it removes from the held map's list for that order id the first local fee with the
 * same service fee id.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Consumer;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.List;
import java.util.Map;

/**
 *
 * 类EntryPutConsumer的实现描述：默认服务费放置方法
 *
 */
final class EntryPutConsumer implements Consumer<Map.Entry<String, List<OrderServiceFee>>> {

    private final Map<String, List<OrderServiceFee>> map;

    private EntryPutConsumer(final Map<String, List<OrderServiceFee>> map) {
        this.map = map;
    }

    public static Consumer<Map.Entry<String, List<OrderServiceFee>>> of(final Map<String, List<OrderServiceFee>> map) {
        return new EntryPutConsumer(map);
    }

    @Override
    public void accept(final Map.Entry<String, List<OrderServiceFee>> entry) {
        // 此关系作用在orderId上
        final List<OrderServiceFee> list = map.get(entry.getKey());
        // Skips order ids whose local list is missing or empty, so such groups change nothing.
        // Otherwise the map's list itself is edited in place.
        if (!CollectionUtils.isEmpty(list)) {
            for (final OrderServiceFee fee : entry.getValue()) {
                ServiceFees.filterFeesById(fee.getServiceFeeId(), list).ifPresent(ListRemover.of(list));
            }
        }
    }
}
