/*
 * Wraps buildVoBySkuId as an annimon-stream function for the sequential branch of the config-based
 * loader. Its null results are removed afterwards by VoNonNullPredicate.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

final class SkuIdToVoMapper implements Function<Long, CartItem> {

    private final ICampaign campaign;
    private final CampaignLevel level;

    private SkuIdToVoMapper(ICampaign campaign, CampaignLevel level) {
        this.campaign = campaign;
        this.level = level;
    }

    static Function<Long, CartItem> of(ICampaign campaign, CampaignLevel level) {
        return new SkuIdToVoMapper(campaign, level);
    }

    @Override
    public CartItem apply(Long skuId) {
        // Same delegation as CampaignSkuVoMapper, so both branches build identical items.
        return CampaignGoodsHelper.buildVoBySkuId(campaign, level, skuId);
    }
}
