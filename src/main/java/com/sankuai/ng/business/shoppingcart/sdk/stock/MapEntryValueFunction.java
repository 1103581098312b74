/*
 * Returns a map entry's value; StockStatus.isAllSellable streams a sku-to-stock-type map through
 * it before reducing the types with MergeTypeFunction.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import java.util.Map;

/**
 * 将 {@link Map.Entry} 映射为其 value，用于合并多个库存状态。
 */
final class MapEntryValueFunction implements com.annimon.stream.function.Function {

    private static final MapEntryValueFunction INSTANCE = new MapEntryValueFunction();

    private MapEntryValueFunction() { }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return ((Map.Entry) o).getValue();
    }
}
