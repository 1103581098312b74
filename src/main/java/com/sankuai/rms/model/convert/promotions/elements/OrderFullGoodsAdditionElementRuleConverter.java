/*
 * Copies one goods-level addition entry (SKU id, value and quantity) into the calculator's goods
 * addition element rule. It is the per-entry converter for the nested list built by the
 * full-addition level converter, and it needs a non-null source.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullAdditionCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsAdditionElementRuleTO;

/**
 *满加增商品级别
 *
 */
public final class OrderFullGoodsAdditionElementRuleConverter
    implements IConverter<GoodsAdditionElementRuleTO, OrderFullAdditionCampaign.GoodsAdditionElementRule> {
    /**
     * Stateless shared instance; the private constructor keeps it the only one.
     */
    public static final OrderFullGoodsAdditionElementRuleConverter INSTANCE = new OrderFullGoodsAdditionElementRuleConverter();

    private OrderFullGoodsAdditionElementRuleConverter() {
    }

    @Override
    public OrderFullAdditionCampaign.GoodsAdditionElementRule convert(GoodsAdditionElementRuleTO source) {
        OrderFullAdditionCampaign.GoodsAdditionElementRule target = new OrderFullAdditionCampaign.GoodsAdditionElementRule();
        target.setSkuId(source.getSkuId());
        target.setValue(source.getValue());
        target.setQuantity(source.getQuantity());
        return target;
    }
}
