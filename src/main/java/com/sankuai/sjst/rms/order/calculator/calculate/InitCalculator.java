/*
 * Resets order, sub-order, item and attribute amounts to starting values and derives the
 * auto-oddment type from the order's extra and rule JSON, unless the goods price strategy is 2.
 * preHandle reads the param's order while the resets act on the result's order. Each item is
 * validated before it is reset, so an item with non-positive weight or count stops the step with a
 * CalcException.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.OddmentChannelEnum;
import com.sankuai.sjst.rms.order.calculator.exception.CalcException;
import com.sankuai.sjst.rms.order.calculator.exception.ExceptionCode;
import com.sankuai.sjst.rms.order.calculator.util.CalculateGsonUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 算价初始化及自动抹零信息预处理
 */
public class InitCalculator implements ICalculator {

	//抹零逻辑baseExtra字段
	private static final String BASE_HAS_DC = "hasDc";

	/**
	 * Compared with the extra's hasDc value as a string, so only the exact string "1" enables
	 * oddment handling.
	 */
	private static final String HAS_DC = "1";

	//抹零开启情况
	private static final String ODDMENTTO_CHANNEL = "channel";
	//支付方式
	private static final String ODDMENTTO_PAYMENT_TYPE = "paymentType";
	//抹零方式
	private static final String ODDMENTTO_TYPE = "type";

	@Override
	public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
		if(context.getGoodsPriceStrategy() == 2) {
			return;
		}
		preHandle(param);
		Order order = result.getOrder();
		checkGoods(order);
		order.getBase().setReceivable(0);
		order.getBase().setAmount(0);
		order.getBase().setPayed(0);
		order.getBase().setOddment(0);
		order.getBase().setAutoOddment(0);
		order.getBase().setServiceFee(0);
		initSubOrder(order.getSubs());
		result.setGoodsDiscountTotalPrice(0);
		result.setOrderDiscountTotalPrice(0);
		result.setGoodsAmount(0);
		result.setChangeOddment(0L);
	}

	/**
	 * The type changes only when the extra marks hasDc; a blank or empty rule then sets 0, a rule
	 * missing any of the three keys leaves the type as it was, and otherwise the channel decides.
	 */
	public static void preHandle(OrderCalculateParam param){
		//信息非法直接返回
		String extra = param.getOrder().getBase().getExtra();
		if(extra==null||"".equals(extra)){
			return;
		}

		Map<String, Object> extraMap = CalculateGsonUtil.json2Map(extra, Object.class);
		if(CollectionUtils.isEmpty(extraMap)){
			return;
		}

		if(!extraMap.containsKey(BASE_HAS_DC)||!HAS_DC.equals(extraMap.get(BASE_HAS_DC))){
			return;
		}

		String autoOddmentRule = param.getOrder().getBase().getAutoOddmentRule();
		if(autoOddmentRule==null||"".equals(autoOddmentRule)){
			//默认无抹零
			param.setAutoOddmentType(0);
			return;
		}

		Map<String, Object> ruleMap = CalculateGsonUtil.json2Map(autoOddmentRule, Object.class);
		if(CollectionUtils.isEmpty(ruleMap)){
			param.setAutoOddmentType(0);
			return;
		}

		if(!ruleMap.containsKey(ODDMENTTO_PAYMENT_TYPE) ||!ruleMap.containsKey(ODDMENTTO_CHANNEL)||!ruleMap.containsKey(ODDMENTTO_TYPE)){
			return;
		}

		// Values go through their string form as Double, so both "1" and "1.0" become 1.
		int channel = Double.valueOf(ruleMap.get(ODDMENTTO_CHANNEL).toString()).intValue();
		int paymentType = Double.valueOf(ruleMap.get(ODDMENTTO_PAYMENT_TYPE).toString()).intValue();

		// Only the ALL channel applies the rule's type; any other channel sets 0.
		if(channel!= OddmentChannelEnum.ALL.getCode()){
			param.setAutoOddmentType(0);
		}else {
			//暂不区分paymentType
			param.setAutoOddmentType(Double.valueOf(ruleMap.get(ODDMENTTO_TYPE).toString()).intValue());
		}
	}

	private void initSubOrder(List<SubOrder> list) {
		if(CollectionUtils.isEmpty(list)) {
			return;
		}
		for(SubOrder sub: list) {
			sub.getBase().setAmount(0L);
			sub.getBase().setServiceFee(0L);
		}
	}

	private void checkGoods(Order order) {
		if(CollectionUtils.isNotEmpty(order.getGoods())) {
			for (OrderGoods goods : order.getGoods()) {
				checkGood(goods);
				goods.setTotalPrice(0);
				goods.setOriginalTotalPrice(0);
				// Actual price goes back to the list price while all totals restart at 0.
				goods.setActualPrice(goods.getPrice());
				goods.setAttrPrice(0);
				goods.setAttrActualPrice(0);
				goods.setDiscountCount(0);
				if (CollectionUtils.isEmpty(goods.getAttrs())) {
					continue;
				}
				initGoodsAttr(goods);
			}
		}
	}
	
	/**
	 * 初始化商品属性
	 * 
	 * @param goods
	 */
	public static void initGoodsAttr(OrderGoods goods) {
		for (OrderGoodsAttr attr : goods.getAttrs()) {
			if (CollectionUtils.isEmpty(attr.getValues())) {
				continue;
			}
			for (OrderGoodsAttrValue attrValue : attr.getValues()) {
				// Same reset for attribute values: actual back to price, totals to 0.
				attrValue.setActual(attrValue.getPrice());
				attrValue.setTotalPrice(0);
				attrValue.setOriginalTotalPrice(0);
			}
		}
	}

	private void checkGood(OrderGoods goods) {
		if (goods.isIsWeight()) {
			// Weighed items need a positive weight, others a positive count; the failing item's no
			// goes into the exception.
			if (!(goods.getWeight() > 0)) {
				throw new CalcException(ExceptionCode.WRONG_GOODS_ARGUMENT_WEIGHT, goods.getNo());
			}
		} else {
			if (goods.getCount() <= 0) {
				throw new CalcException(ExceptionCode.WRONG_GOODS_ARGUMENT_COUNT, goods.getNo());
			}
		}
	}

}
