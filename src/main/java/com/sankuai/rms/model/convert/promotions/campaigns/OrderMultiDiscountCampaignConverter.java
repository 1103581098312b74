/*
 * Maps the multi-discount rule of a store campaign into an OrderMultiDiscountCampaign. Each
 * element rule is converted with OrderCategoryDiscountElementCampaignRuleConverter; no goods limit
 * or repeatable flag is copied.
 */
package com.sankuai.rms.model.convert.promotions.campaigns;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.OrderCategoryDiscountElementCampaignRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderMultiDiscountRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

/**
 * OrderMultiDiscountCampaignConverter<br>
 *
 * @description 品类折扣 规则
 */
public final class OrderMultiDiscountCampaignConverter implements IConverter<StoreCampaignTO, OrderMultiDiscountCampaign> {


    /**
     * Shared instance created once; the private constructor prevents others.
     */
    public static final OrderMultiDiscountCampaignConverter INSTANCE = new OrderMultiDiscountCampaignConverter();

    private OrderMultiDiscountCampaignConverter() {}

    /**
     * A null storeCampaign or a null multi-discount rule throws NullPointerException.
     */
    @Override
    public final OrderMultiDiscountCampaign convert(StoreCampaignTO storeCampaign) {
        OrderMultiDiscountRuleTO rule = storeCampaign.getOrderMultiDiscountRule();
        OrderMultiDiscountCampaign orderFullDiscountCampaign = new OrderMultiDiscountCampaign();
        // The element rule list is the only data transferred; no other setter is called on the new
        // campaign.
        orderFullDiscountCampaign.setElementCampaignRuleList(ConvertHelper.convertList(rule.getElementRuleList(),
                OrderCategoryDiscountElementCampaignRuleConverter.INSTANCE));
        return orderFullDiscountCampaign;
    }
}
