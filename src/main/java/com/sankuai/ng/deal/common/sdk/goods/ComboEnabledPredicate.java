/*
 * Accepts combo SKU group configs whose group type is SELECT_COMBO, through one shared, stateless
 * instance reached by getInstance.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;

final class ComboEnabledPredicate implements Predicate<ComboSkuGroupConfig> {

    private static final ComboEnabledPredicate INSTANCE = new ComboEnabledPredicate();

    private ComboEnabledPredicate() {
    }

    public static Predicate<ComboSkuGroupConfig> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(ComboSkuGroupConfig comboSkuGroupConfig) {
        return comboSkuGroupConfig.getGroupType() == ComboSkuGroupType.SELECT_COMBO;
    }
}
