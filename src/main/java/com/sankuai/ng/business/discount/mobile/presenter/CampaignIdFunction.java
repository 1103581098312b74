/*
 * Maps a campaign to its campaign id as a string, for use in Stream mappings; the shared INSTANCE
 * holds no state, so it can be reused.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

class CampaignIdFunction implements Function<ICampaign, String> {

    public static final CampaignIdFunction INSTANCE = new CampaignIdFunction();

    public CampaignIdFunction() {
    }

    @Override
    public String apply(ICampaign campaign) {
        return String.valueOf(campaign.getCampaignId());
    }
}
