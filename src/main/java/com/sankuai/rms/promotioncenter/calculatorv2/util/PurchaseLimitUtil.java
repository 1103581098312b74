/*
 * setLimitUsed returns the campaign list it receives and ignores the limit-usage list, so
 * campaigns, or null, come back exactly as passed.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;

import java.util.List;

public class PurchaseLimitUtil {

    /**
     * 原样返回营销信息,不设置限购使用情况
     *
     * @param campaignList 营销信息
     * @param discountLimitUsedList 限购使用情况
     * @return 传入的营销信息
     */
    public static List<AbstractCampaign> setLimitUsed(List<AbstractCampaign> campaignList, List<DiscountLimitUsed> discountLimitUsedList){
        return campaignList;
    }
}
