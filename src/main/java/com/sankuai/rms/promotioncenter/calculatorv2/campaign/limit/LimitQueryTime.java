/*
 * Carries the open-table, order and calculation timestamps plus a campaign, from which
 * findLimitUsedQueryTime picks the time used for limit-usage queries.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import lombok.Data;

@Data
public class LimitQueryTime {

    /**
     * 开台时间
     */
    private Long openTime;

    /**
     * 下单时间
     */
    private Long orderTime;

    /**
     * 计算时间
     */
    private Long applyTime;

    private AbstractCampaign abstractCampaign;
}
