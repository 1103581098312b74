/*
 * Spreads the order's oddment over the goods numbers taken from buildOrderGoodsMap, using the
 * inherited doApportion.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.apportion;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.campaign.OrderGoodsHelper;

import java.util.List;

/**
 * 抹零分摊
 *
 */
public class ReductionApportionHandler extends AbstractApportionHandler {

    @Override
    public void handle(Order order, OrderApportion orderApportion, OrderCalculateContext context) {
        // An oddment of zero or less leaves the apportion untouched.
        if (order.getBase().getOddment() <= 0) {
            return;
        }
        List<String> goodsNos = Lists.newArrayList(OrderGoodsHelper.buildOrderGoodsMap(order.getGoods()).keySet());
        doApportion(orderApportion, goodsNos, order.getBase().getOddment(), true);
    }
}
