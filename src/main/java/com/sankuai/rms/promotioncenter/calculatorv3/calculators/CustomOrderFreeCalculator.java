/*
 * Runs the parent discount calculation, then adds the order's service fee, when it is positive, to
 * the total discount amount, so the reported discount covers the fee as well.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.calculators;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.CalPriceParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CalPriceResult;

import java.math.BigDecimal;

public class CustomOrderFreeCalculator extends DiscountPreferentialCalculator {
    public static final CustomOrderFreeCalculator INSTANCE = new CustomOrderFreeCalculator();

    @Override
    public CalPriceResult calculateOrder(CalPriceParams calPriceParams) {
        CalPriceResult calPriceResult = super.calculateOrder(calPriceParams);
        OrderInfo orderInfo = calPriceParams.getCalculatedOrder();

        // A missing order, a null fee, or a fee of zero or less returns the parent's result
        // unchanged. Otherwise only the total changes: a parent discount of 200 with a fee of 50
        // gives 250, and the per-item detail map is left as it was.
        if (orderInfo == null || orderInfo.getServiceFee() == null || orderInfo.getServiceFee() <= 0) {
            return calPriceResult;
        }

        // 叠加服务费
        long serviceFee = orderInfo.getServiceFee();
        calPriceResult.setTotalDiscountAmount(calPriceResult.getTotalDiscountAmount().add(BigDecimal.valueOf(serviceFee)));
        return calPriceResult;
    }
}
