package com.sankuai.sjst.rms.ls.order.service;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.CalculateManager;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 订单算价: prices an order with the order calculator (goods, discounts, service fee, oddment,
 * pays) and leaves the result on the given order, so callers save the same object afterwards.
 * The auto-oddment rule is read by the calculator from the order base itself.
 */
@Singleton
public class OrderCalculateService {

    @Inject
    public OrderCalculateService() {
    }

    /**
     * Prices the order keeping its manual oddment (抹零): the base's oddment is reduced again from
     * the new receivable.
     */
    public Order calculateAmount(Order order) {
        long reduceAmount = order.getBase() == null ? 0L : Math.max(order.getBase().getOddment(), 0L);
        return calculate(order, reduceAmount);
    }

    /**
     * Prices the order without any manual oddment (it is cleared), e.g. after the goods or
     * discounts changed so that an old reduction no longer fits.
     */
    public Order calculateAmountWithNoReduce(Order order) {
        return calculate(order, 0L);
    }

    private Order calculate(Order order, long reduceAmount) {
        OrderCalculateParam param = new OrderCalculateParam(order);
        param.setReduceAmount(reduceAmount);
        param.setCheckTime(new Date());
        OrderCalculateResult result = CalculateManager.calculate(param);
        Order calculated = result == null ? null : result.getOrder();
        if (calculated != null && calculated != order) {
            // The converted path returns a new order object: its fields are put back on the
            // caller's order.
            for (Order._Fields field : Order._Fields.values()) {
                order.setFieldValue(field, calculated.getFieldValue(field));
            }
        }
        return order;
    }
}
