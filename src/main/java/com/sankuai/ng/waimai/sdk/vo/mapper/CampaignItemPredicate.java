/*
 * An RxJava Predicate that keeps a CampaignGroup.Item only when PricingMapper.hasCampaignName
 * returns true for it.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Predicate;

class CampaignItemPredicate implements Predicate<WmOrderDetailV2TO.CampaignGroup.Item> {
    public static final CampaignItemPredicate INSTANCE = new CampaignItemPredicate();
    @Override
    public boolean test(WmOrderDetailV2TO.CampaignGroup.Item item) throws Exception {
        // Any exception thrown by the mapper propagates out of test unchanged.
        return OrderDetailV2Mapper.PricingMapper.hasCampaignName(item);
    }
}
