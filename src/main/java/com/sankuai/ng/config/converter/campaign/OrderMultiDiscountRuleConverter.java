/*
 * Turns an order multi-discount rule into a CampaignReferenceList, and StoreCampaignConverter
 * stores the result as the member rule. The shared OrderMultiDiscountElementRuleConverter turns
 * each element rule into one reference.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignReferenceList;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderMultiDiscountRuleTO;

final class OrderMultiDiscountRuleConverter implements Converter2 {

    private static OrderMultiDiscountElementRuleConverter elementRuleConverter =
            new OrderMultiDiscountElementRuleConverter();

    public OrderMultiDiscountRuleConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toOrderMultiDiscountRule((OrderMultiDiscountRuleTO) thriftObj);
    }

    public final CampaignReferenceList toOrderMultiDiscountRule(OrderMultiDiscountRuleTO thriftObj) {
        // Only the element rule list is read from the source object; any other field it has is
        // dropped.
        return (new CampaignReferenceList.CampaignReferenceListBuilder())
                .setReferences(ConverterUtils2.convertList(thriftObj.getElementRuleList(), elementRuleConverter))
                .build();
    }
}
