/*
 * Resolves a selected-goods map entry to the order's goods with that key, reading the order from
 * the delegate's chooseParam each time it is applied.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Function;

import java.util.Map;

final class EntryGoodsFunction implements Function {
    private final BaseCampaignDelegate campaignDelegate;

    private EntryGoodsFunction(BaseCampaignDelegate campaignDelegate) {
        this.campaignDelegate = campaignDelegate;
    }

    public static Function of(BaseCampaignDelegate campaignDelegate) {
        return new EntryGoodsFunction(campaignDelegate);
    }

    @Override
    public Object apply(Object o) {
        Map.Entry<String, Integer> entry = (Map.Entry<String, Integer>) o;
        // The entry's count value is not used; a null result is later dropped by
        // SkuMatchPredicate.
        return campaignDelegate.chooseParam.getOrder().getGoods(entry.getKey());
    }
}
