/*
 * Goods special-price campaign detail used for point-purchase gifts, built from a goods special
 * campaign.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 积分满赠
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MemberCrmPointDetail extends GoodsSpecialCampaignDetail {
    public MemberCrmPointDetail() {
    }

    /**
     * The campaign must not be null, because its id is read right away.
     */
    public MemberCrmPointDetail(GoodsSpecialCampaign campaign) {
        this.setCampaign(campaign);
        this.setCampaignId(campaign.getCampaignId());
        // The campaign type is fixed to the point-purchase value, whatever the source campaign's
        // own type is.
        this.setCampaignType(CampaignType.CRM_POINT_BUY_CAMPAIGN.getValue());
    }

}
