/*
 * Computes the time ranges a promotion or campaign rule covers. Only order-time execution is
 * limited to the time limit's available ranges. Any other execution type, or a missing limit or
 * range list, yields the single whole-day range "00:00-23:59".
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;

import java.util.List;

public class DiscountTimeLimitUtilsV2 {
    /**
     * Reads the execution type from the promotion itself but the time limit from its activity.
     */
    public static List<String> getCampaignCoveredTimeV2(Promotion promotion) {
        List<String> campaignCoveredTime;
        // Other execution types, such as open-table or checkout time, are not narrowed here and
        // cover the whole day.
        if (promotion.getExecuteType() == ExecutionType.ORDER_TIME) {
            // 按下单时间的进行处理：有限定时间，则取限定时间，否则按全时间执行
            TimeLimit timeLimit = promotion.getActivity().getTimeLimit();
            campaignCoveredTime = (timeLimit == null || timeLimit.getAvailableTime() == null) ? Lists.newArrayList("00:00-23:59") : timeLimit.getAvailableTime();
        } else {
            // 不为基于下单时间，则适用全天
            campaignCoveredTime = Lists.newArrayList("00:00-23:59");
        }
        return campaignCoveredTime;
    }

    public static List<String> getCampaignCoveredTime(AbstractCampaign abstractCampaignRule) {
        // Same rule for the older AbstractCampaign model, which first converts its stored
        // execution type through ExecutionType.valueOf before comparing.
        List<String> campaignCoveredTime = ExecutionType.valueOf(abstractCampaignRule.getExecutionType()) == ExecutionType.ORDER_TIME
                // 按下单时间的进行处理
                ?
                // 根据执行类型判断 限定时间，则取限定时间，否则按全时间执行
                ((abstractCampaignRule.getTimeLimit() == null || abstractCampaignRule.getTimeLimit().getAvailableTime() == null) ? Lists.newArrayList("00:00-23:59") : abstractCampaignRule.getTimeLimit().getAvailableTime())
                // 不为基于下单时间，则适用全天
                :
                Lists.newArrayList("00:00-23:59");
        return campaignCoveredTime;
    }

}
