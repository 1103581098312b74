/*
 * Maps one element of an order multi-discount rule to a CampaignReference;
 * OrderMultiDiscountRuleConverter applies it to each element.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.campaign.CampaignReference;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderMultiDiscountElementRuleTO;

final class OrderMultiDiscountElementRuleConverter implements Converter2 {

    public OrderMultiDiscountElementRuleConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toOrderMultiDiscountElementRule((OrderMultiDiscountElementRuleTO) thriftObj);
    }

    public final CampaignReference toOrderMultiDiscountElementRule(OrderMultiDiscountElementRuleTO thriftObj) {
        // Category id becomes the campaign id and discount rate the limit count, each copied with
        // no scaling or rounding here.
        return (new CampaignReference.CampaignReferenceBuilder()).setCampaignId(thriftObj.getCategoryId())
                .setLimitCount(thriftObj.getDiscountRate()).build();
    }
}
