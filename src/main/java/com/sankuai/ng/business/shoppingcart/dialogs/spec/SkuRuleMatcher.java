/*
 * Matches a special-campaign element rule to one timed sku by comparing sku ids, so calcSalePrice
 * keeps only that sku's rules.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;

final class SkuRuleMatcher implements Predicate<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule>{
    private final TimedGoods<GoodsSku> goodsSku;

    private SkuRuleMatcher(TimedGoods<GoodsSku> goodsSku) {
        this.goodsSku = goodsSku;
    }

    public static Predicate<GoodsSpecialCampaign.GoodsSpecialCampaignElementRule> of(TimedGoods<GoodsSku> goodsSku) {
        return new SkuRuleMatcher(goodsSku);
    }

    @Override
    public boolean test(GoodsSpecialCampaign.GoodsSpecialCampaignElementRule rule) {
        // Boxing the sku id and calling equals yields false, not an exception, when the rule's sku
        // id is null or of another boxed type.
        return Long.valueOf(goodsSku.goods.getSkuId()).equals(rule.getSkuId());
    }
}
