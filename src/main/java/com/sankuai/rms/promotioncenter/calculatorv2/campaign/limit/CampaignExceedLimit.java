/*
 * Pairs a campaign id with how many ordered units went undiscounted.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit;

import lombok.Data;

@Data
public class CampaignExceedLimit {

    private Long campaignId;

    private Integer exceedCount;

}
