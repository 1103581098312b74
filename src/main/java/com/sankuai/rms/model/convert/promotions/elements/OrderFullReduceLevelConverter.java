/*
 * Copies one order full-reduce level, its threshold and reduce value, into the calculator's level
 * object with no defaults applied. The source must be non-null.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullReduceCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullReduceElementRuleTO;

/**
 * 订单满减层级元素转换
 *
 */
public class OrderFullReduceLevelConverter implements IConverter<OrderFullReduceElementRuleTO, OrderFullReduceCampaign.OrderFullReduceLevel> {
    /**
     * Shared instance exposed in place of the private constructor.
     */
    public static final OrderFullReduceLevelConverter INSTANCE = new OrderFullReduceLevelConverter();

    private OrderFullReduceLevelConverter() {
    }

    @Override
    public final OrderFullReduceCampaign.OrderFullReduceLevel convert(OrderFullReduceElementRuleTO source) {
        OrderFullReduceCampaign.OrderFullReduceLevel target = new OrderFullReduceCampaign.OrderFullReduceLevel();
        target.setThreshold(source.getThreshold());
        target.setReduceValue(source.getReduceValue());
        return target;
    }
}
