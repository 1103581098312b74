/*
 * Default filter whose isDiscountable always returns true, which admits weigh-priced goods.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

public class PassThroughGoodsFilter extends CampaignGoodsFilter {

    @Override
    public boolean isDiscountable(GoodsCampaignItem goods) {
        return true;
    }
}
