/*
 * Buy-free rule: on top of the pass-through filter, isGiftable always answers true, so that check
 * never rejects goods.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

public class GoodsBuyFreeFilter extends PassThroughGoodsFilter {

    @Override
    public boolean isDiscountable(GoodsCampaignItem goods) {
        return super.isDiscountable(goods);
    }

    @Override
    public boolean isGiftable(GoodsCampaignItem goods) {
        return true;
    }
}
