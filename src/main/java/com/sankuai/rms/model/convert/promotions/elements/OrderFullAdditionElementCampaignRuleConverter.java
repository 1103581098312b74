/*
 * Converts one order full-addition level into the calculator rule. Threshold, additional price and
 * additional count copy straight across, and the additional SKU ids go through the list helper.
 * Each goods-level addition entry is mapped by the goods addition element converter. The source
 * must be non-null because its getters are called without a check.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullAdditionElementRuleTO;

/**
 *满加增
 *
 */
public class OrderFullAdditionElementCampaignRuleConverter
    implements IConverter<OrderFullAdditionElementRuleTO, OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule> {
    public static final OrderFullAdditionElementCampaignRuleConverter INSTANCE = new OrderFullAdditionElementCampaignRuleConverter();

    private OrderFullAdditionElementCampaignRuleConverter() {
    }

    @Override
    public final OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule convert(OrderFullAdditionElementRuleTO source) {
        OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule target = new OrderFullAdditionCampaign.OrderFullAdditionElementCampaignRule();
        target.setThreshold(source.getThreshold());
        target.setAdditionalPrice(source.getAdditionalPrice());
        target.setAdditionalCount(source.getAdditionalCount());
        target.setAdditionalSkuIdList(ConvertHelper.getList(source.getAdditionalSkuIdList()));
        // Nested goods entries are delegated, so the per-SKU value and quantity mapping lives in
        // one converter.
        target.setAdditionElementRules(ConvertHelper.convertList(source.getAdditionElementRuleList(), OrderFullGoodsAdditionElementRuleConverter.INSTANCE));
        return target;
    }
}
