/*
 * Maps one sku entry to its change, the changed value minus the original value for that key,
 * reading both from the two captured maps; StockHelper.buildSkuDiffMap uses it as the value mapper
 * while streaming the changed distribution.
 */
package com.sankuai.ng.business.shoppingcart.sdk.stock;

import java.util.Map;

/**
 * 计算某个 sku 在变更前后的差值：changed - original。
 */
final class EntryDiffFunction implements com.annimon.stream.function.Function {

    private final Map<Long, Double> originDistribution;
    private final Map<Long, Double> changedDistribution;

    private EntryDiffFunction(Map<Long, Double> original, Map<Long, Double> changed) {
        this.originDistribution = original;
        this.changedDistribution = changed;
    }

    public static com.annimon.stream.function.Function create(
        Map<Long, Double> original, Map<Long, Double> changed) {
        return new EntryDiffFunction(original, changed);
    }

    @Override
    public Object apply(Object o) {
        // Only the entry's key is used; both values are looked up again in the captured maps.
        return StockHelper.diffOf(originDistribution, changedDistribution, (Map.Entry) o);
    }
}
