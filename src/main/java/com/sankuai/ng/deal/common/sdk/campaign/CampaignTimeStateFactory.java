/*
 * Maps a campaign time state to an operator: only TIMEOUT gets a TimeoutCampaignProvider, and any
 * other value, null included, gets NormalCampaignExecution; each call makes a new object.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.consants.enums.campain.CampaignTimeState;

public final class CampaignTimeStateFactory {
    private CampaignTimeStateFactory() {
    }

    public static CampaignOperator createTimeState(CampaignTimeState campaignTimeState) {
        if (campaignTimeState == CampaignTimeState.TIMEOUT) {
            return new TimeoutCampaignProvider();
        } else {
            return new NormalCampaignExecution();
        }
    }
}
