/*
 * Adapts PricingMapper.onCampaignLineError into an RxJava Function from Throwable to Object.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import io.reactivex.functions.Function;

class CampaignErrorMapFunction implements Function<Throwable, Object> {
    /**
     * The class has no fields, so this single shared instance can be reused by every caller.
     */
    public static final CampaignErrorMapFunction INSTANCE = new CampaignErrorMapFunction();
    @Override
    public Object apply(Throwable throwable) throws Exception {
        return OrderDetailV2Mapper.PricingMapper.onCampaignLineError(throwable);
    }
}
