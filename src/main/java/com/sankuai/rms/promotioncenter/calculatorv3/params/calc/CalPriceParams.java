/*
 * Lombok-generated mutable holder for the inputs of one price calculation: the calculated order, a
 * promotion, a discount plan and an attribute discount flag.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.params.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 价格计算参数
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CalPriceParams {
    private OrderInfo calculatedOrder;
    private Promotion promotion;
    private DiscountPlan discountPlan;
    /**
     * Primitive, so it is false unless set when the no-args constructor is used.
     */
    private boolean attrSupportDiscount;
}
