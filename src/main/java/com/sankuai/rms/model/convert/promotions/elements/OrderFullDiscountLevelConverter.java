/*
 * Copies one order full-discount level, its threshold and discount rate, into the calculator's
 * level object. No values are transformed or defaulted, and a null source is not accepted.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderFullDiscountCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.OrderFullDiscountElementRuleTO;

/**
 * 订单整单折扣元素级别转换
 *
 */
public class OrderFullDiscountLevelConverter implements IConverter<OrderFullDiscountElementRuleTO, OrderFullDiscountCampaign.OrderFullDiscountLevel> {
    /**
     * Shared instance; the private constructor prevents others.
     */
    public static final OrderFullDiscountLevelConverter INSTANCE = new OrderFullDiscountLevelConverter();

    private OrderFullDiscountLevelConverter() {
    }

    @Override
    public final OrderFullDiscountCampaign.OrderFullDiscountLevel convert(OrderFullDiscountElementRuleTO source) {
        OrderFullDiscountCampaign.OrderFullDiscountLevel target = new OrderFullDiscountCampaign.OrderFullDiscountLevel();
        target.setThreshold(source.getThreshold());
        target.setDiscountRate(source.getDiscountRate());
        return target;
    }
}
