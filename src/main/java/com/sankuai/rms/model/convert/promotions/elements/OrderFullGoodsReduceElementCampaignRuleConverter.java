/*
 * Maps one order full-reduce-with-goods level into the calculator rule. The threshold and reduce
 * value copy unchanged, and the reduce SKU id list passes through the list helper. The source is
 * read without a null check, so callers must supply a non-null level. Each call builds a new
 * target.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullGoodsReduceCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullGoodsReduceElementRuleTO;

/**
 * 满减送层级元素转换
 *
 */
public final class OrderFullGoodsReduceElementCampaignRuleConverter
    implements IConverter<OrderFullGoodsReduceElementRuleTO, OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule> {
    /**
     * Single stateless instance; the private constructor keeps it the only one.
     */
    public static final OrderFullGoodsReduceElementCampaignRuleConverter INSTANCE = new OrderFullGoodsReduceElementCampaignRuleConverter();

    private OrderFullGoodsReduceElementCampaignRuleConverter() {
    }

    @Override
    public final OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule convert(OrderFullGoodsReduceElementRuleTO source) {
        OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule target = new OrderFullGoodsReduceCampaign.OrderFullGoodsReduceElementCampaignRule();
        target.setThreshold(source.getThreshold());
        target.setReduceValue(source.getReduceValue());
        target.setReduceSkuIdList(ConvertHelper.getList(source.getReduceSkuIdList()));
        return target;
    }
}
