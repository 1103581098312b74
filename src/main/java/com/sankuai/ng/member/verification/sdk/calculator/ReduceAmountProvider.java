/*
 * Supplies the reduce amount that calculateOrder writes into a param before the order is
 * calculated.
 */
package com.sankuai.ng.member.verification.sdk.calculator;

import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

public interface ReduceAmountProvider {

    long calculateReduceAmount(OrderCalculateParam param);
}
