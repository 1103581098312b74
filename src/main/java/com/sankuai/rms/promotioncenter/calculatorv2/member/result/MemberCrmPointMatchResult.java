/*
 * Match result for a CRM point-purchase campaign. Built from a goods-special campaign, it hands
 * the campaign to the goods-special result's constructor, then sets the campaign, its id and the
 * CRM_POINT_BUY_CAMPAIGN type itself. It reports the stored campaign as its rule, and the no-arg
 * constructor sets none of these.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.result;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsSpecialMatchResult;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class MemberCrmPointMatchResult extends GoodsSpecialMatchResult {
    public MemberCrmPointMatchResult(GoodsSpecialCampaign goodsSpecialCampaign) {
        super(goodsSpecialCampaign);
        // Campaign and id are set again after the parent constructor, so these values replace
        // whatever it stored.
        this.setCampaign(goodsSpecialCampaign);
        this.setCampaignId(goodsSpecialCampaign.getCampaignId());
        this.setCampaignType(CampaignType.CRM_POINT_BUY_CAMPAIGN.getValue());
    }

    @Override
    public AbstractCampaign getCampaignRule() {
        return this.getCampaign();
    }
}
