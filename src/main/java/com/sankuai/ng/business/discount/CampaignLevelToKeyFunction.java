/*
 * Shared stateless stream function that casts each element to CampaignLevel and returns the key
 * that CampaignAutoUseManager.getLevelKey computes for it.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;

final class CampaignLevelToKeyFunction
        implements com.annimon.stream.function.Function {
    private CampaignLevelToKeyFunction() {
    }
    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }
    private static final CampaignLevelToKeyFunction INSTANCE = new CampaignLevelToKeyFunction();

    @Override
    public Object apply(Object o) {
        return CampaignAutoUseManager.getLevelKey((CampaignLevel) o);
    }
}
