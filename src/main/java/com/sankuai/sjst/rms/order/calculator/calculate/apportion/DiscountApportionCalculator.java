/*
 * Builds a new OrderApportion, runs an init handler and then a discount handler on it, and stores
 * it on the result. The POS version chooses between the V2 discount handler, which subtracts
 * per-goods detail amounts, and the older one, which splits each discount by price.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.apportion;

import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.ICalculator;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;

import java.util.ArrayList;
import java.util.List;

public class DiscountApportionCalculator implements ICalculator {

    /**
     * Both lists share the init step and differ only in the discount handler; each call runs every
     * handler of one list in order.
     */
    static List<AbstractApportionHandler> handlerList = new ArrayList<>();

    static List<AbstractApportionHandler> handlerV2List = new ArrayList<>();
    static {
        handlerList.add(new InitApportionHandler());
        handlerList.add(new DiscountApportionHandler());
        handlerV2List.add(new InitApportionHandler());
        handlerV2List.add(new DiscountApportionV2Handler());
    }

    @Override
    public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
        // Versions accepted by isDiscountApportionVersion take the V2 chain, and all others take
        // the proportional one.
        if (PosVersionConstants.isDiscountApportionVersion(param.getPosVersion())) {
            OrderApportion orderApportion = new OrderApportion();
            for (AbstractApportionHandler handler : handlerV2List) {
                handler.handle(result.getOrder(),orderApportion, context);
            }
            result.setApportion(orderApportion);
        } else {
            OrderApportion orderApportion = new OrderApportion();
            for (AbstractApportionHandler handler : handlerList) {
                handler.handle(result.getOrder(),orderApportion, context);
            }
            result.setApportion(orderApportion);
        }
    }
}
