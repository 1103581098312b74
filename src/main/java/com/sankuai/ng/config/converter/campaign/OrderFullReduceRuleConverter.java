/*
 * Converts an order full-reduce rule into a CampaignIdRangeConfig, which StoreCampaignConverter
 * stores as the quota rule. OrderFullReduceElementRuleConverter turns the element rules into the
 * id range list, and CampaignGoodsLimitConverter2 turns the goods limit into
 * CampaignPriorityRules. The two exclusion lists and the repeatable flag are copied across.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignIdRangeConfig;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullReduceRuleTO;
import com.sankuai.ng.config.sdk.campaign.CampaignPriorityRules;

/**
 * 减金额满减
 */
final class OrderFullReduceRuleConverter implements Converter2 {

    private static OrderFullReduceElementRuleConverter elementRuleConverter =
            new OrderFullReduceElementRuleConverter();

    private static CampaignGoodsLimitConverter2 goodsLimitConverter = new CampaignGoodsLimitConverter2();

    public OrderFullReduceRuleConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toOrderFullReduceRule((OrderFullReduceRuleTO) thriftObj);
    }

    public final CampaignIdRangeConfig toOrderFullReduceRule(OrderFullReduceRuleTO thriftObj) {
        // The repeatable flag sets enabled. Excluded sku ids go to goodsIds and excluded combo ids
        // to excludedIds, so goodsIds here holds the excluded sku ids.
        return (new CampaignIdRangeConfig.Builder2()).setEnabled(thriftObj.isRepeatable())
                .setIdRangeList(ConverterUtils2.convertList(thriftObj.getElementRuleList(), elementRuleConverter))
                .setGoodsIds(ConverterUtils2.toUnmodifiableList(thriftObj.getExcludeSkuIdList()))
                .setExcludedIds(ConverterUtils2.toUnmodifiableList(thriftObj.getExcludeComboIdList()))
                .setStatusType((CampaignPriorityRules) ConverterUtils2.convertOne(thriftObj.getGoodsLimit(), goodsLimitConverter)).build();
    }

}
