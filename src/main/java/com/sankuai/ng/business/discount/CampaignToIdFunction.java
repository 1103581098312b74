/*
 * Shared stateless stream function that maps each ICampaign element to the id returned by
 * CampaignAutoUseManager.getCampaignId.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

final class CampaignToIdFunction
        implements com.annimon.stream.function.Function {
    private CampaignToIdFunction() {
    }
    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }
    private static final CampaignToIdFunction INSTANCE = new CampaignToIdFunction();

    @Override
    public Object apply(Object o) {
        return CampaignAutoUseManager.getCampaignId((ICampaign) o);
    }
}
