/*
 * Contract for lifting an old-style campaign match result into a CommonMatchResult; the order
 * info, activity time and discount mode are what implementations need to rebuild the Promotion
 * from the old campaign.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.matchresult;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;

import java.util.Date;

public interface ICampaignMatchResultOldToNewConverter {
    CommonMatchResult convert(AbstractCampaignMatchResult campaignMatchResult, OrderInfo orderInfo,
                              Date activityTime, DiscountMode discountMode);
}
