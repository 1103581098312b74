/*
 * Carries only the order for parsing advanced conditions and, as a PropertyContextExportable, can
 * export just an order property context. The goods, campaign and promotion exports all throw
 * UnsupportedOperationException, so this context fits only code that reads order properties.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.interfaces.PropertyContextExportable;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.property.OrderPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.CampaignPropertyContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property.PromotionPropertyContext;
import lombok.Data;

/**
 * 高级条件解析上下文
 */
@Data
public class ConditionParseContext implements PropertyContextExportable {

    private OrderInfo orderInfo;

    @Override
    public OrderPropertyContext exportOrderPropertyContext() {
        // Unlike ConditionMatchContext, this passes no check time or goods list; only the order is
        // set on the new context.
        OrderPropertyContext context = new OrderPropertyContext();
        context.setOrderInfo(this.orderInfo);
        return context;
    }

    @Override
    public GoodsInfo exportGoodsPropertyContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public CampaignPropertyContext exportCampaignPropertyContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public PromotionPropertyContext exportPromotionPropertyContext() {
        throw new UnsupportedOperationException();
    }
}
