/*
 * Maps a goods limit to CampaignPriorityRules: its scope becomes the priority, and the shared
 * CampaignBatchGoodsConverter2 turns its goods list into rules. OrderFullReduceRuleConverter calls
 * it for the goods limit of a full-reduce rule.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignPriorityRules;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignGoodsLimitTO;

final class CampaignGoodsLimitConverter2 implements Converter2 {

    private static CampaignBatchGoodsConverter2 goodsConverter = new CampaignBatchGoodsConverter2();

    public CampaignGoodsLimitConverter2() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toCampaignGoodsLimit((CampaignGoodsLimitTO) thriftObj);
    }

    public final CampaignPriorityRules toCampaignGoodsLimit(CampaignGoodsLimitTO thriftObj) {
        // Each call makes a fresh builder, so two results never share builder state.
        return (new CampaignPriorityRules.CampaignPriorityRulesBuilder())
                .priority(thriftObj.getScope())
                .rules(ConverterUtils2.convertList(thriftObj.getGoodsList(), goodsConverter))
                .build();
    }
}
