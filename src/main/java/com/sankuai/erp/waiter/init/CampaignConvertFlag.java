/*
 * Singleton EnabledChecker that asks HostInit on each check whether the Horn business config
 * enables the new campaign conversion.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.deal.data.sdk.interfaces.EnabledChecker;

class CampaignConvertFlag implements EnabledChecker {
    public static final CampaignConvertFlag INSTANCE = new CampaignConvertFlag();

    @Override
    public boolean isEnabled() {
        return HostInit.isNewCampaignConvert();
    }
}
