/*
 * Returns one fixed label for every campaign, null included, ignoring the campaign id; all other
 * behaviour is inherited.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

/**
 * 积分购活动解析，沿用特价活动的解析逻辑，仅标签名不同。
 */
public class GoodsIntegrationBuyParser extends GoodsSpecialCampaignParser {

    @Override
    public String getCampaignLabelName(AbstractCampaign campaign, Long discountCampaignId) {
        return "积分购";
    }

}
