/*
 * Carries a campaign's type and id plus a usable flag. The flag starts true under the no-args
 * constructor, but the all-args constructor sets it explicitly.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseCampaignRecommendDetail {


    /**
     * 营销活动类型{@link com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType}
     */
    private int campaignType;

    /**
     * 营销活动Id
     */
    private long campaignId;

    /**
     * 是否可用
     */
    private boolean usable = true;
}
