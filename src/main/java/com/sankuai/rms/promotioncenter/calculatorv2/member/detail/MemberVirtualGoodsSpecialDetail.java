/*
 * Goods-special campaign detail marked as a virtual-goods special. The campaign-taking constructor
 * copies the campaign and its id onto the detail and fixes the campaign type to
 * VIRTUAL_GOODS_SPECIAL. The no-arg constructor sets none of these, and a null campaign fails on
 * the id lookup.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsSpecialCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsSpecialCampaignDetail;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class MemberVirtualGoodsSpecialDetail extends GoodsSpecialCampaignDetail {

    public MemberVirtualGoodsSpecialDetail(GoodsSpecialCampaign goodsSpecialCampaign) {
        this.setCampaign(goodsSpecialCampaign);
        this.setCampaignId(goodsSpecialCampaign.getCampaignId());
        this.setCampaignType(CampaignType.VIRTUAL_GOODS_SPECIAL.getValue());
    }
}
