/*
 * Contract for turning a CommonMatchResult back into an old-style campaign match result; the old
 * campaign supplies data the common result does not carry.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

public interface ICampaignMatchResultNewToOldConverter {

    AbstractCampaignMatchResult convert(CommonMatchResult commonMatchResult, AbstractCampaign oldCampaign);
}
