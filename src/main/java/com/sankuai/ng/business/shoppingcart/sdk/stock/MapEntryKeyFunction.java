/*
 * Returns a map entry's key; StockHelper.buildSkuDiffMap uses it as the key mapper, so the diff
 * map keeps the changed distribution's sku ids.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import java.util.Map;

/**
 * 将 {@link Map.Entry} 映射为其 key（skuId），用于差异聚合。
 */
final class MapEntryKeyFunction implements com.annimon.stream.function.Function {

    private static final MapEntryKeyFunction INSTANCE = new MapEntryKeyFunction();

    private MapEntryKeyFunction() { }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return ((Map.Entry) o).getKey();
    }
}
