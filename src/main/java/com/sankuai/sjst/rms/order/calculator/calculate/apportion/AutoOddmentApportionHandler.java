/*
 * Spreads the context's auto-oddment amount over every goods in the order through doApportion in
 * attribute mode, so a positive service fee also takes its share.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.apportion;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.campaign.OrderGoodsHelper;

/**
 * Description: 自动抹零分摊
 *
 */
public class AutoOddmentApportionHandler extends AbstractApportionHandler {

    @Override
    public void handle(Order order, OrderApportion orderApportion, OrderCalculateContext context) {
        if(context.getAutoOddment() == 0){
            return;
        }
        // The goods numbers are the keys of OrderGoodsHelper's map over the order goods.
        doApportion(orderApportion, Lists.newArrayList(OrderGoodsHelper.buildOrderGoodsMap(order.getGoods()).keySet()), context.getAutoOddment(), true);
    }
}
