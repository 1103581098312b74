/*
 * Turns an order-level apportion context into a calculation request and hands it to the shared
 * ApportionCalculator, returning its result unchanged. The handler holds no state, so the single
 * eager instance from getInstance can be shared by all callers.
 */
package com.sankuai.rms.promotion.apportion.handler;

import com.sankuai.rms.promotion.apportion.ApportionCalculator;
import com.sankuai.rms.promotion.apportion.contant.ApportionPriceCalStrategyEnum;
import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;
import com.sankuai.rms.promotion.apportion.param.ApportionResult;
import com.sankuai.rms.promotion.apportion.param.CalApportionParam;

public class CalculateOrderApportionHandler {

    private static final CalculateOrderApportionHandler INSTANCE = new CalculateOrderApportionHandler();

    private CalculateOrderApportionHandler() {
    }

    public static CalculateOrderApportionHandler getInstance() {
        return INSTANCE;
    }

    public ApportionResult apportion(CalculateApportionContext context) {
        CalApportionParam param = new CalApportionParam();
        param.setApportionEntityList(context.getApportionEntityList());
        // Price rounding is fixed to ROUND_DOWN here; callers of apportion cannot choose another
        // strategy.
        param.setApportionPriceCalStrategy(ApportionPriceCalStrategyEnum.ROUND_DOWN);
        return ApportionCalculator.getInstance().calApportionResult(param);
    }

}
