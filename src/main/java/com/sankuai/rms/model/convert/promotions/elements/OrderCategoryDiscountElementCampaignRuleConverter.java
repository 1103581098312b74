/*
 * Maps one category discount entry of an order multi-discount campaign into the calculator's
 * category discount element rule, copying the category id and discount rate unchanged. The source
 * is dereferenced directly, so a null entry is not accepted. Each call returns a fresh target
 * object.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderMultiDiscountElementRuleTO;

/**
 *
 * 分类折扣子规则元素
 *
 */
public class OrderCategoryDiscountElementCampaignRuleConverter
    implements IConverter<OrderMultiDiscountElementRuleTO, OrderMultiDiscountCampaign.OrderCategoryDiscountElementCampaignRule> {
    /**
     * One stateless instance, reachable only through this field because the constructor is
     * private.
     */
    public static final OrderCategoryDiscountElementCampaignRuleConverter INSTANCE = new OrderCategoryDiscountElementCampaignRuleConverter();

    private OrderCategoryDiscountElementCampaignRuleConverter() {
    }

    @Override
    public final OrderMultiDiscountCampaign.OrderCategoryDiscountElementCampaignRule convert(OrderMultiDiscountElementRuleTO source) {
        OrderMultiDiscountCampaign.OrderCategoryDiscountElementCampaignRule target = new OrderMultiDiscountCampaign.OrderCategoryDiscountElementCampaignRule();
        target.setCategoryId(source.getCategoryId());
        target.setDiscountRate(source.getDiscountRate());
        return target;
    }
}
