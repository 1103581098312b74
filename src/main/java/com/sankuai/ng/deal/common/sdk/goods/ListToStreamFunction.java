/*
 * Adapts a possibly null list of combo SKU group configs into a Stream so it can serve as a
 * mapping function. Stream.ofNullable turns null into an empty stream.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;

import java.util.List;

final class ListToStreamFunction implements Function<List<ComboSkuGroupConfig>, Stream<ComboSkuGroupConfig>> {

    private static final ListToStreamFunction INSTANCE = new ListToStreamFunction();

    private ListToStreamFunction() {
    }

    public static Function<List<ComboSkuGroupConfig>, Stream<ComboSkuGroupConfig>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Stream<ComboSkuGroupConfig> apply(List<ComboSkuGroupConfig> comboSkuGroupConfigs) {
        return Stream.ofNullable(comboSkuGroupConfigs);
    }
}
