/*
 * Shared stateless predicate that GoodsCampaignItem.hasFixCombo uses to require that every listed
 * combo group is of type FIX_COMBO.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;

final class FixComboPredicate implements Predicate<ComboSkuGroupConfig> {

    private static final FixComboPredicate INSTANCE = new FixComboPredicate();

    private FixComboPredicate() {
    }

    public static Predicate<ComboSkuGroupConfig> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(ComboSkuGroupConfig o) {
        // Compares by enum identity, so a null group type tests false.
        return o.getGroupType() == ComboSkuGroupType.FIX_COMBO;
    }
}
