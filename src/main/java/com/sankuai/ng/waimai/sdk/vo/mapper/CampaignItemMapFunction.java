/*
 * Adapts PricingMapper.toCampaignLine into an RxJava Function that turns one CampaignGroup.Item
 * into the line object that method builds, typed as Object.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class CampaignItemMapFunction implements Function<WmOrderDetailV2TO.CampaignGroup.Item, Object> {
    /**
     * A stateless shared instance, so there is no need to create others.
     */
    public static final CampaignItemMapFunction INSTANCE = new CampaignItemMapFunction();
    @Override
    public Object apply(WmOrderDetailV2TO.CampaignGroup.Item campaign) throws Exception {
        return OrderDetailV2Mapper.PricingMapper.toCampaignLine(campaign);
    }
}
