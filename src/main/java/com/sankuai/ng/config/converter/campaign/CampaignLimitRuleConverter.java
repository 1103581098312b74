/*
 * Builds a CampaignRule from a limit rule. The two static converters turn its target list and its
 * condition list into lists, and its limit is copied as the quantity. PurchaseLimitConverter2
 * applies it to each discount limit rule of a purchase limit.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignRule;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitRuleTO;

final class CampaignLimitRuleConverter implements Converter2 {

    /**
     * Neither shared converter has fields, so reusing them keeps no state from one conversion to
     * the next.
     */
    private static CampaignLimitTargetConverter targetConverter = new CampaignLimitTargetConverter();
    private static CampaignLimitConditionConverter limitConditionConverter = new CampaignLimitConditionConverter();

    public CampaignLimitRuleConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toCampaignLimitRule((CampaignLimitRuleTO) thriftObj);
    }

    public final CampaignRule toCampaignLimitRule(CampaignLimitRuleTO thriftObj) {
        return (new CampaignRule.CampaignRuleBuilder())
                .setTargets(ConverterUtils2.convertList(thriftObj.getTargetTOS(), targetConverter))
                .setQuantity(thriftObj.getLimit())
                .setConditions(
                        ConverterUtils2.convertList(thriftObj.getLimitConditionTOS(), limitConditionConverter))
                .build();
    }

}
