/*
 * Maps one limit target to a CampaignTargetItem; CampaignLimitRuleConverter runs it over the
 * targets of a limit rule.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.campaign.CampaignTargetItem;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitTargetTO;

final class CampaignLimitTargetConverter implements Converter2 {

    public CampaignLimitTargetConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toCampaignLimitTarget((CampaignLimitTargetTO) thriftObj);
    }

    public final CampaignTargetItem toCampaignLimitTarget(CampaignLimitTargetTO thriftObj) {
        // Target type goes into setItemId and target id into setItemName. The item id therefore
        // holds the type, not the target id.
        return (new CampaignTargetItem.CampaignTargetItemBuilder())
                .setItemId(thriftObj.getTargetType()).setItemName(thriftObj.getTargetId()).build();
    }
}
