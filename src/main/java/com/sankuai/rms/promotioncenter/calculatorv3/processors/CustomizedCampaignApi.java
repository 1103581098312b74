/*
 * Reuses CampaignApi's batch and single-detail calculation unchanged, but matching through it
 * always throws UnsupportedOperationException.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.processors;

import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

public class CustomizedCampaignApi extends CampaignApi {

    public static CustomizedCampaignApi INSTANCE = new CustomizedCampaignApi();

    @Override
    public CommonMatchResult match(MatchPromotionContext context) {
        throw new UnsupportedOperationException();
    }

}
