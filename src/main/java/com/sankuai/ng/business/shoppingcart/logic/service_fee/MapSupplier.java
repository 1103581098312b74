/*
 * Stateless shared supplier that hands a new empty HashMap to each collect call, so each
 * groupTemporaryFees run fills its own map.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Supplier;
import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

import java.util.HashMap;
import java.util.List;

/**
 *
 * 类MapSupplier的实现描述：map供应方法
 *
 */
final class MapSupplier implements Supplier<HashMap<String, List<OrderServiceFee>>> {

    private static final MapSupplier INSTANCE = new MapSupplier();

    private MapSupplier() {
    }

    public static Supplier<HashMap<String, List<OrderServiceFee>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public HashMap<String, List<OrderServiceFee>> get() {
        // HashMap iteration order is unspecified, and it decides the key order that
        // groupTemporaryFees later walks.
        return Maps.newHashMap();
    }
}
