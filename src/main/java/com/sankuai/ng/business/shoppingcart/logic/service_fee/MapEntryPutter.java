/*
 * Stateless shared accumulator that copies each grouped (order id, fees) entry into the target
 * HashMap. It is paired with MapSupplier when groupTemporaryFees collects grouped fees.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.BiConsumer;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 类MapEntryPutter的实现描述：entry注入方法
 *
 */
final class MapEntryPutter implements BiConsumer<HashMap<String, List<OrderServiceFee>>, Map.Entry<String, List<OrderServiceFee>>> {

    private static final MapEntryPutter INSTANCE = new MapEntryPutter();

    private MapEntryPutter() {
    }

    public static BiConsumer<HashMap<String, List<OrderServiceFee>>, Map.Entry<String, List<OrderServiceFee>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(final HashMap<String, List<OrderServiceFee>> map, final Map.Entry<String, List<OrderServiceFee>> entry) {
        // A repeated key would replace the earlier list, but groupBy yields each order id once.
        map.put(entry.getKey(), entry.getValue());
    }
}
