/*
 * Maps one limit condition to a CampaignLabel key and value pair. CampaignLimitRuleConverter
 * applies it to each condition of a limit rule.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.campaign.CampaignLabel;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitConditionTO;

final class CampaignLimitConditionConverter implements Converter2 {

    public CampaignLimitConditionConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toCampaignLimitCondition((CampaignLimitConditionTO) thriftObj);
    }

    public final CampaignLabel toCampaignLimitCondition(CampaignLimitConditionTO thriftObj) {
        // Condition type becomes the key and condition value becomes the value, both copied as the
        // getters return them.
        return (new CampaignLabel.CampaignLabelBuilder()).key(thriftObj.getConditionType())
                .value(thriftObj.getConditionValue()).build();
    }
}
