/*
 * Shared stateless stream function that maps each CampaignLevel to the value of
 * CampaignAutoUseManager.getAdditionalSkuIds; an element of another type throws
 * ClassCastException.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;

final class CampaignLevelToListFunction
        implements com.annimon.stream.function.Function {
    private CampaignLevelToListFunction() {
    }
    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }
    private static final CampaignLevelToListFunction INSTANCE = new CampaignLevelToListFunction();

    @Override
    public Object apply(Object o) {
        return CampaignAutoUseManager.getAdditionalSkuIds((CampaignLevel) o);
    }
}
