/*
 * Builds the order's discount apportionment by running a fixed chain of handlers over the result
 * order and a fresh OrderApportion, then stores that apportion on the result. The POS version
 * picks the chain: both chains start with the init handler, and then one uses the discount handler
 * while the other uses its V2 variant. Handlers share the same apportion object and context, so a
 * later handler sees what an earlier one wrote.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.calculate;

import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.order.calculator.newcal.apportion.AbstractApportionHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.apportion.DiscountApportionHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.apportion.DiscountApportionV2Handler;
import com.sankuai.sjst.rms.order.calculator.newcal.apportion.InitApportionHandler;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 优惠分摊计算
 **/
public class DiscountApportionCalculator implements ICalculator {

    /**
     * Both chains are built once in the static block and shared by all instances; list order is
     * run order.
     */
    static List<AbstractApportionHandler> handlerList = new ArrayList<>();
    static List<AbstractApportionHandler> handlerV2List = new ArrayList<>();
    static  {
        handlerList.add(new InitApportionHandler());
        handlerList.add(new DiscountApportionHandler());

        handlerV2List.add(new InitApportionHandler());
        handlerV2List.add(new DiscountApportionV2Handler());
    }

    @Override
    public void calculate(CalculateOrderCalculateParam param, CalculateOrderCalculateResult result, CalculateOrderCalculateContext context) {

        // Versions that pass the discount-apportion check use the V2 chain; all others use the
        // original chain.
        if (PosVersionConstants.isDiscountApportionVersion(param.getPosVersion())) {
            // A new apportion is made on each call, so nothing carries over between calculations.
            OrderApportion orderApportion = new OrderApportion();
            for (AbstractApportionHandler handler : handlerV2List) {
                handler.handle(result.getOrder(), orderApportion, context);
            }
            result.setApportion(orderApportion);
        } else {
            OrderApportion orderApportion = new OrderApportion();
            for (AbstractApportionHandler handler : handlerList) {
                handler.handle(result.getOrder(), orderApportion, context);
            }
            result.setApportion(orderApportion);
        }
    }
}
