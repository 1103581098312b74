/*
 * Runs an order through a fixed chain of calculation steps. The chain starts with sorting goods
 * and settling paid amounts, moves through service fees, discount apportioning and oddment, and
 * ends with the paid-amount floor. It is built once in a static block, and every call to calculate
 * walks it in insertion order, handing the same param, result and a fresh context to each step.
 * calculateOrder is a shortcut that recalculates an order entity with its own oddment as the
 * reduce amount.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.api;

import com.sankuai.sjst.rms.order.calculator.newcal.calculate.AmountCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.DiscountApportionCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.DiscountShareCheckCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.ICalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.InitCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.NonNeedDeductionGoodsCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.OddmentCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.OrderDiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.OrderGoodsSortCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.PayRelateGoodsCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.PayUpdateGoodsCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.PayedCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.PostDiscountServiceFeeCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.PostDiscountServiceFeeDiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.PreDiscountServiceFeeCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.PreDiscountServiceFeeDiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.ReductionCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.calculate.RelateItemPayCalculator;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateOrderCalculateResult;

import java.util.ArrayList;
import java.util.List;

public class CalculateApi {

	/**
	 * Shared by all calls and threads. Steps run in the order they are added, so moving an add
	 * changes the order in which the steps touch the shared result and context.
	 */
	static List<ICalculator> calculatorsV2= new ArrayList<>();

	static {
		//按商品排序
		calculatorsV2.add(new OrderGoodsSortCalculator());
		//按商品获取已付
		calculatorsV2.add(new PayUpdateGoodsCalculator());
		//商品关联支付
		calculatorsV2.add(new PayRelateGoodsCalculator());
		//初始状态
		calculatorsV2.add(new InitCalculator());
		//准备金额
		calculatorsV2.add(new AmountCalculator());
		//DIS前服务费分摊
		calculatorsV2.add(new PreDiscountServiceFeeCalculator());
		//菜品会员共享校验
		calculatorsV2.add(new DiscountShareCheckCalculator());
		//DIS前服务费分摊的优惠
		calculatorsV2.add(new PreDiscountServiceFeeDiscountCalculator());
		//全单优惠分摊
		calculatorsV2.add(new OrderDiscountCalculator());
		//DIS后服务费分摊
		calculatorsV2.add(new PostDiscountServiceFeeCalculator());
		//DIS后服务费分摊的优惠
		calculatorsV2.add(new PostDiscountServiceFeeDiscountCalculator());
		//分摊优惠到商品
		calculatorsV2.add(new DiscountApportionCalculator());
		//计算商品关联支付
		calculatorsV2.add(new RelateItemPayCalculator());
		//无需抵扣商品计算
		calculatorsV2.add(new NonNeedDeductionGoodsCalculator());
		//应付金额兜底
		calculatorsV2.add(new ReductionCalculator());
		//尾值优惠计算
		calculatorsV2.add(new OddmentCalculator());
		//实付金额兜底
		calculatorsV2.add(new PayedCalculator());

	}



	/**
	 * 依次执行计算链
	 *
	 * @param param
	 * @return
	 */
	public static CalculateOrderCalculateResult calculate(CalculateOrderCalculateParam param) {
		// The result starts out holding the param's order, so every step reaches it through the
		// result.
		CalculateOrderCalculateResult result = new CalculateOrderCalculateResult();
		result.setOrder(param.getCalculateOrder());
		// A new context per call keeps state passed between steps from leaking into the next
		// calculation.
		CalculateOrderCalculateContext context = new CalculateOrderCalculateContext();
		List<ICalculator> calculateChain = calculatorsV2;
		// The loop keeps nothing from a step besides what it writes into param, result or context.
		for (ICalculator calculator : calculateChain) {
			calculator.calculate(param, result, context);
		}

		return result;
	}

	/**
	 * 以订单的抹零金额作为减免金额，重新计算订单
	 *
	 * @param order
	 */
	public static void calculateOrder(CalculateOrderEntity order) {
		CalculateOrderCalculateParam param = new CalculateOrderCalculateParam();
		param.setCalculateOrder(order);
		// The order's own oddment becomes the reduce amount for this recalculation.
		param.setReduceAmount(order.getBase().getOddment());
		// The returned result is discarded, so callers see only the changes the chain makes to the
		// given order entity.
		calculate(param);
	}

}
