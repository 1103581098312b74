package com.sankuai.erp.waiter.ng.checkoutnew;

import com.sankuai.erp.waiter.ng.util.ObjectConverter;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.order.calculator.CalculateManager;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.util.Date;

/**
 * The waiter screens' order calculation (amounts, discounts, service fee, oddment, paid) through
 * the shared order calculator.
 */
public class CheckoutCalculator {

    protected CheckoutCalculator() {
    }

    /**
     * @param reduceAmount the oddment (抹零) taken off the order
     * @param inPlace      true to write the amounts into order itself; false to calculate a copy
     *                     and leave order as it is
     */
    public static OrderCalculateResult calculate(Order order, long reduceAmount, boolean inPlace) {
        OrderCalculateParam param = new OrderCalculateParam();
        param.setOrder(inPlace ? order : ObjectConverter.deepCopy(order, Order.class));
        param.setReduceAmount(reduceAmount);
        param.setCheckTime(new Date());
        return CalculateManager.calculate(param);
    }

    /** With the oddment the order carries. */
    public static OrderCalculateResult calculate(Order order, boolean inPlace) {
        return calculate(order, order.base == null ? 0 : order.base.oddment, inPlace);
    }

    /** A calculated copy of the order; the order itself is left as it is. */
    public static Order calculate(Order order) {
        return calculate(order, false).getOrder();
    }
}
