/*
 * An RxJava Function that hands a CampaignGroup to PricingMapper.campaignItemsOf and returns that
 * method's result typed as Object.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;

import io.reactivex.functions.Function;

class CampaignGroupMapFunction implements Function<WmOrderDetailV2TO.CampaignGroup, Object> {
    /**
     * The class has no fields, so this one shared instance serves every stream.
     */
    public static final CampaignGroupMapFunction INSTANCE = new CampaignGroupMapFunction();
    @Override
    public Object apply(WmOrderDetailV2TO.CampaignGroup group) throws Exception {
        return OrderDetailV2Mapper.PricingMapper.campaignItemsOf(group);
    }
}
