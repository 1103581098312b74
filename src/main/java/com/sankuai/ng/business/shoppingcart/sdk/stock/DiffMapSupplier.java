/*
 * Supplies a new, empty insertion-ordered map on each call from one shared instance;
 * StockHelper.buildSkuDiffMap passes it as the map factory when collecting per-sku differences.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import com.annimon.stream.function.Supplier;
import com.google.common.collect.Maps;

/**
 * 差异映射的 supplier。
 */
final class DiffMapSupplier implements Supplier {

    private static final DiffMapSupplier INSTANCE = new DiffMapSupplier();

    private DiffMapSupplier() { }

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return Maps.newLinkedHashMap();
    }
}
