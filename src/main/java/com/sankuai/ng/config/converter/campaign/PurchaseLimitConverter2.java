/*
 * Converts a purchase limit into a CampaignRuleGroup for StoreCampaignConverter.
 * CampaignLimitRuleConverter converts each discount limit rule, and it in turn converts each
 * rule's targets and conditions.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignRuleGroup;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.PurchaseLimitTO;

final class PurchaseLimitConverter2 implements Converter2 {

    private static CampaignLimitRuleConverter discountLimitRuleConverter = new CampaignLimitRuleConverter();

    public PurchaseLimitConverter2() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toPurchaseLimit((PurchaseLimitTO) thriftObj);
    }

    public final CampaignRuleGroup toPurchaseLimit(PurchaseLimitTO thriftObj) {
        // Goods count for order becomes the group id and goods count for same becomes the group
        // type; both are copied as they are.
        return (new CampaignRuleGroup.CampaignRuleGroupBuilder()).setGroupId(thriftObj.getGoodsCountForOrder())
                .setGroupType(thriftObj.getGoodsCountForSame())
                .setRules(ConverterUtils2.convertList(thriftObj.getDiscountLimitRules(), discountLimitRuleConverter))
                .build();
    }
}
