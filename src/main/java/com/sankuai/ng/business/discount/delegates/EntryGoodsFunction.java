package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Function;

import java.util.Map;

/**
 * Looks up order goods by the entry key, a goods id; the count value is not used. A null result is
 * rejected by SkuMatchPredicate.
 */
final class EntryGoodsFunction implements Function {
    private final CampaignDelegate2 campaignDelegate;

    private EntryGoodsFunction(CampaignDelegate2 campaignDelegate) {
        this.campaignDelegate = campaignDelegate;
    }

    public static Function of(CampaignDelegate2 campaignDelegate) {
        return new EntryGoodsFunction(campaignDelegate);
    }

    @Override
    public Object apply(Object o) {
        Map.Entry<String, Integer> entry = (Map.Entry<String, Integer>) o;
        return campaignDelegate.chooseParam.getOrder().getGoods(entry.getKey());
    }
}
