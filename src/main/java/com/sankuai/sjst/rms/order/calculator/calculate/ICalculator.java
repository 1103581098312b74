package com.sankuai.sjst.rms.order.calculator.calculate;

/**
 * 算价器基础接口
 */
public interface ICalculator {

	/**
	 * 算价执行
	 *
	 * @param param         参数
	 * @param result        结果
	 * @param context       上下文
	 */
	void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context);

}
