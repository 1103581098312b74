/*
 * Picks the goods rule for a campaign: GOODS_BUY_FREE gets GoodsBuyFreeFilter, and
 * ORDER_FULL_GOODS_REDUCE gets PassThroughGoodsFilter. A null campaign, a null type or any other
 * type gets the default CampaignGoodsFilter. Each call returns a new instance.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

public final class CampaignRuleFactory {
    private CampaignRuleFactory() {
    }

    public static GoodsStateChecker createRule(ICampaign campaign) {
        if (campaign == null || campaign.getCampaignType() == null) {
            return new CampaignGoodsFilter();
        }
        CampaignGoodsFilter goodsFilter;
        switch (campaign.getCampaignType()) {
            case GOODS_BUY_FREE:
                goodsFilter = new GoodsBuyFreeFilter();
                break;
            case ORDER_FULL_GOODS_REDUCE:
                goodsFilter = new PassThroughGoodsFilter();
                break;
            default:
                goodsFilter = new CampaignGoodsFilter();
                break;
        }
        return goodsFilter;
    }
}
