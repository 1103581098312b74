/*
 * Deprecated calculator whose calculate method does nothing, leaving param, result and context
 * untouched.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

/**
 * 后置付关联品
 */
@Deprecated
public class PostDiscountPayRelateGoodsCalculator implements ICalculator {
	@Override
	public void calculate(OrderCalculateParam param, OrderCalculateResult result,
			OrderCalculateContext context) {
	}
}
