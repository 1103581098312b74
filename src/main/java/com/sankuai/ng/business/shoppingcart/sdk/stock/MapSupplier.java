/*
 * Supplies a fresh insertion-ordered map per call; StockDeductionCalculator uses it as the map
 * factory for the uuid-to-quantity map, so entries follow the goods list order.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.annimon.stream.function.Supplier;
import com.google.common.collect.Maps;

/**
 * Map 的 supplier。
 */
final class MapSupplier implements Supplier {

    private static final MapSupplier INSTANCE = new MapSupplier();

    private MapSupplier() { }

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return Maps.newLinkedHashMap();
    }
}
