/*
 * Computes the pre-discount price of each order item and the order's goods total, unless the
 * context's goods price strategy is 2. handleComboGoods first prices combo mains and their
 * attribute, box, add-price and side children in place. calcPrice then prices the items, and the
 * sum over items that are neither cancelled nor plain combo children becomes the goods amount.
 * That amount plus the service fee seeds the base amount and receivable; combo original prices,
 * per-sub-order totals and the additional fee are filled in after it. Weighed dishes in one union
 * group draw down a shared remaining amount, so their prices depend on list order.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.ListMultimap;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.FixedMealStandard;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderCalculateUtils;
import com.sankuai.sjst.rms.order.calculator.bo.DishWeightUnionGroup;
import com.sankuai.sjst.rms.order.calculator.util.AdditionalFeeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateNumberUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 计算订单商品总价（优惠前）
 */
public class AmountCalculator implements ICalculator {

	@Override
	public void calculate(OrderCalculateParam param, OrderCalculateResult result, OrderCalculateContext context) {
		// With strategy 2 the whole step is skipped, leaving every price and total on the result
		// as it was.
		if(context.getGoodsPriceStrategy() == 2) {
			return;
		}
		long amount = 0;
		Order order = result.getOrder();
		Order orderParam = param.getOrder();
		List<OrderGoods> goodsList;
		// A missing goods list is treated as empty, so the goods amount becomes 0 and only the
		// fees reach the order totals.
		if (CollectionUtils.isEmpty(orderParam.getGoods())) {
			goodsList = Lists.newArrayList();
		} else {
			goodsList = orderParam.getGoods();
		}
		// 套餐信息处理
		handleComboGoods(goodsList);

		// Built once before the loop because calcPrice writes each union group's remaining amount
		// back into it, so later dishes of the group must see the same map.
		DishWeightUnionGroup dishWeightUnionGroup = OrderGoodsUtils.mapWeightDishByUnionGroup(goodsList);
		for (OrderGoods goods : goodsList) {
			// Plain combo children are left out of this loop entirely, neither priced nor counted.
			if(OrderGoodsUtils.isComboChildNormalGoods(goods)){
				continue;
			}
			// Cancelled items still get their own price refreshed but are never added to the
			// amount.
			if(isRetreatDish(goods)){
				calcAndUpdatePrice(goods, dishWeightUnionGroup);
				continue;
			}
			// 商品金额(不包含订单级分摊优惠，商品级费用)
			long totalPrice = calcPrice(goods, dishWeightUnionGroup);
			// Combo items keep the totalPrice set by handleComboGoods; only non-combo items get
			// total and original total overwritten here.
			if (!goods.isIsCombo()) {
				goods.setTotalPrice(totalPrice);
				goods.setOriginalTotalPrice(totalPrice);
			}
			amount += totalPrice;
		}

		result.setGoodsAmount(amount);
		OrderBase orderBase = order.getBase();
		// Amount and receivable both start as service fee plus goods amount; the additional fee is
		// added on top at the end.
		orderBase.setAmount(orderBase.getServiceFee() + amount);
		orderBase.setReceivable(orderBase.getServiceFee() + amount);
		orderBase.setGoodsTotalPrice(amount);
		fillOriginalGoodsPrice(goodsList);
		// Runs after item totals are final because each sub-order sum reads its items' totalPrice.
		handleSubOrderDishAmount(order);
		fillAdditionalFeeAmount(orderBase);
	}

	/**
	 * 填充附加费金额
	 * @param orderBase 订单base
	 */
	private void fillAdditionalFeeAmount(OrderBase orderBase) {
		// Adds the fee from the base extra onto both amount and receivable; calling this twice
		// would add it twice.
		long additionalFeeAmount = AdditionalFeeUtil.getAdditionalFeeAmount(orderBase.getExtra());
		orderBase.setAmount(orderBase.getAmount() + additionalFeeAmount);
		orderBase.setReceivable(additionalFeeAmount + orderBase.getReceivable());
	}

	/**
	 * 填充原始金额
	 * @param goodsList
	 */
	private void fillOriginalGoodsPrice(List<OrderGoods> goodsList) {
		if(CollectionUtils.isEmpty(goodsList)) {
			return;
		}
		// key:子商品no，value:父商品no
		Map<String, String> subGoodsToParentMap = OrderGoodsUtils.getComboGoodsMap(goodsList);
		Map<String, OrderGoods> goodsMap = OrderGoodsUtils.mapGoodsByNo(goodsList);
		for(OrderGoods goods: goodsList) {
			// Only combo items are touched: plain children get a list value computed from scratch,
			// other combo items copy their current totalPrice, and all but the main get attrPrice
			// recomputed.
			if (!goods.isIsCombo()) {
				continue;
			}
			if(OrderGoodsUtils.isComboChildNormalGoods(goods)) {
				// The parent is found through the child-to-parent no map and then the item map, so
				// the add price can be taken relative to the main.
				goods.setOriginalTotalPrice(calcComboChildNormalPrice(goods, goodsMap.get(subGoodsToParentMap.get(goods.getNo()))));
			} else {
				goods.setOriginalTotalPrice(goods.getTotalPrice());
			}
			if (!OrderGoodsUtils.isComboMainGoods(goods)) {
				goods.setAttrPrice(CalculateUtil.calculateAttrTotalPrice(goods));
			}
		}
	}

	/**
	 * 处理子单上的菜品金额
	 * @param order 订单
	 */
	private void handleSubOrderDishAmount(Order order) {
		if (CollectionUtils.isEmpty(order.getSubs())) {
			return;
		}
		// Indexes sub-orders by order id so each item can find the sub-order it belongs to.
		Map<String, SubOrder> subOrderMap = Maps.newHashMap();
		for(SubOrder subOrder: order.getSubs()) {
			subOrderMap.put(subOrder.getBase().getOrderId(), subOrder);
		}
		// Records every sub-order id that has at least one item, cancelled ones included since the
		// put comes before the status check; used below to pick sub-orders for the meal-standard
		// amount.
		ListMultimap subOrderGoodsMapping = ArrayListMultimap.create();

		for(OrderGoods goods: CollectionUtils.isEmpty(order.getGoods()) ? Lists.<OrderGoods>newArrayList() : order.getGoods()) {
			if(CalculateStringUtil.isNotEmpty(goods.getSubOrderId())) {
				subOrderGoodsMapping.put(goods.getSubOrderId(), goods);
			}
			// Cancelled items still mark their sub-order as having goods but add nothing to its
			// total.
			if(GoodsStatusEnum.CANCEL.getType() == goods.getStatus() || GoodsStatusEnum.ORDERCANCEL.getType() == goods.getStatus()) {
				continue;
			}
			SubOrder subOrder = subOrderMap.get(goods.getSubOrderId());
			if(subOrder == null) {
				continue;
			}
			// Adds onto the sub-order's current amount, so totals build up over its items; e.g. a
			// current 0 plus items of 1200 and 800 gives 2000.
			long sum = subOrder.getBase().getAmount();
			// Combo mains already hold their attribute and add prices in totalPrice; side and box
			// children are multiplied by spuCount as in calcPrice; plain combo children add
			// nothing.
			if(!goods.isIsCombo()) {
				sum += goods.getTotalPrice();
			} else {
				if(OrderGoodsUtils.isComboMainGoods(goods)) {
					sum += goods.getTotalPrice();
				}
				if(isComboChildFeedingGoods(goods) || isComboBox(goods)) {
					sum += goods.getTotalPrice() * goods.getSpuCount();
				}
			}
			subOrderMap.get(goods.getSubOrderId()).getBase().setAmount(sum);
			subOrderMap.get(goods.getSubOrderId()).getBase().setGoodsTotalPrice(sum);
		}

		// With a meal standard, each sub-order with no items at all gets the standard's fixed
		// amount as amount and goods total; the cast expects the parsed standard to be a
		// FixedMealStandard.
		if(CalculateStringUtil.isNotEmpty(order.getBase().getMealStandard())) {
			FixedMealStandard withMoney = (FixedMealStandard)OrderCalculateUtils.getMealStandard(order.getBase().getMealStandard());
			for(SubOrder subOrder: subOrderMap.values()) {
				if(subOrderGoodsMapping.containsKey(subOrder.getBase().getOrderId())) {
					continue;
				}
				subOrder.getBase().setAmount(withMoney.getAmount());
				subOrder.getBase().setGoodsTotalPrice(withMoney.getAmount());
			}
		}
	}

	/**
	 * 处理套餐信息
	 * @param goodsList
	 */
	private void handleComboGoods(List<OrderGoods> goodsList) {
		if (CollectionUtils.isEmpty(goodsList)) {
			return;
		}
		// goodsMap holds combo mains by item no; subGoodsMap maps each plain combo child's no to
		// its main, so a side item whose parent is a child can reach the main.
		Map<String, OrderGoods> goodsMap = Maps.newHashMap();
		Map<String, OrderGoods> subGoodsMap = Maps.newHashMap();
		// First pass: a main starts at price times count, so later passes can add child prices
		// onto it; e.g. price 3000 and count 2 give 6000.
		for (OrderGoods goods : goodsList) {
			if (OrderGoodsUtils.isComboMainGoods(goods)) {
				goods.setActualPrice(goods.getPrice());
				goods.setTotalPrice(goods.getActualPrice() * goods.getCount());
				goodsMap.put(goods.getNo(), goods);
			}
		}

		// Without any combo main there is nothing to attach children to.
		if (CollectionUtils.isEmpty(goodsMap.values())) {
			return;
		}
		// Plain children cost nothing themselves; their value sits in the main's price.
		for (OrderGoods goods : goodsList) {
			if (OrderGoodsUtils.isComboChildNormalGoods(goods)) {
				goods.setActualPrice(0);
				subGoodsMap.put(goods.getNo(), goodsMap.get(goods.getParentNo()));
			}
		}

		// Handler order matters: attribute pricing overwrites the item total, box and add price
		// add onto it, and side pricing overwrites it again.
		for (OrderGoods goods : goodsList) {
			if (!goods.isIsCombo()) {
				continue;
			}
			handleAttrInCombo(goodsMap, goods);
			handleBoxInCombo(goods);
			handleComboChildAdditionPrice(goodsMap, goods);
			if(GoodsTypeEnum.FEEDING.getType() == goods.getType()) {
				// Passes subGoodsMap because a side item's parentNo is a combo child, which that
				// map resolves to the main.
				handleFeedingInCombo(subGoodsMap, goods);
			}
		}
	}

	/**
	 * 处理加料在套餐
	 * @param goodsMap
	 * @param goods
	 */
	private void handleFeedingInCombo(Map<String, OrderGoods> goodsMap, OrderGoods goods) {
		// Side items whose parent is not found keep their prior prices.
		OrderGoods mainGoods = goodsMap.get(goods.getParentNo());
		if(mainGoods == null) {
			return;
		}
		goods.setIsComboContainSidePrice(mainGoods.isIsComboContainSidePrice());
		// Sides follow the main's flag: included in the combo price means zero, otherwise price
		// times count.
		if(mainGoods.isIsComboContainSidePrice()) {
			goods.setActualPrice(0L);
			goods.setTotalPrice(0L);
		} else {
			goods.setActualPrice(goods.getPrice());
			goods.setTotalPrice(goods.getActualPrice() * goods.getCount());
		}
	}

	/**
	 * 处理餐盒在套餐
	 * @param goods
	 */
	private void handleBoxInCombo(OrderGoods goods) {
		if(!isComboBox(goods)){
			return;
		}
		goods.setActualPrice(goods.getPrice());
		// Adds onto the existing total instead of replacing it, keeping any attribute total set
		// just before.
		goods.setTotalPrice(goods.getTotalPrice() + goods.getActualPrice() * goods.getCount());
	}

	/**
	 * 处理做法在套餐
	 * @param goodsMap
	 * @param goods
	 */
	private void handleAttrInCombo(Map<String, OrderGoods> goodsMap, OrderGoods goods) {
		if (CollectionUtils.isEmpty(goods.getAttrs())) {
			return;
		}
		OrderGoods mainGoods = goodsMap.get(goods.getParentNo());
		// When the main's price includes methods, each attribute value's actual price is set to 0
		// and nothing is added to the main.
		if (mainGoods.isIsComboContainMethodPrice()) {
			for (OrderGoodsAttr attr : goods.getAttrs()) {
				if (CollectionUtils.isEmpty(attr.getValues())) {
					continue;
				}
				for (OrderGoodsAttrValue attrValue: attr.getValues()) {
					attrValue.setActual(0L);
				}
			}
			return;
		}
		// Otherwise the child's attribute total becomes its own total and is added to the main
		// once per main unit; e.g. 200 with main count 2 adds 400 to the main's total and
		// attrPrice.
		long sum = CalculateUtil.calculateAttrTotalPrice(goods);
		goods.setTotalPrice(sum);
		// 已退菜品的做法金额仅在主菜也退菜时累加到主菜
		if (!isRetreatDish(goods) || comboMainGoodsIsRetreat(mainGoods)) {
			mainGoods.setTotalPrice(mainGoods.getTotalPrice() + mainGoods.getCount() * sum);
			mainGoods.setAttrPrice(mainGoods.getAttrPrice() + sum * mainGoods.getCount());
		}
	}

	private boolean comboMainGoodsIsRetreat(OrderGoods mainGoods) {
		// A combo item counts as main here when its no equals its parentNo.
		return mainGoods.isIsCombo() && mainGoods.getNo().equals(mainGoods.getParentNo()) && isRetreatDish(mainGoods);
	}

	/**
	 * 处理套餐子商品加价
	 * @param goodsMap
	 * @param goods
	 */
	private void handleComboChildAdditionPrice(Map<String, OrderGoods> goodsMap, OrderGoods goods) {
		if(goods.getComboAddPrice() <= 0){
			return;
		}
		// The child's actual price becomes its per-unit add price; the main's actual price rises
		// by the child's add total and its total by that add total times the main count.
		goods.setActualPrice(goods.getComboAddPrice());
		goods.setTotalPrice(goods.getTotalPrice() + OrderGoodsUtils.getComboAddTotalPrice(goods, goodsMap.get(goods.getParentNo())));
		OrderGoods mainGoods = goodsMap.get(goods.getParentNo());
		mainGoods.setActualPrice(mainGoods.getActualPrice() + OrderGoodsUtils.getComboAddTotalPrice(goods, goodsMap.get(goods.getParentNo())));
		mainGoods.setTotalPrice(mainGoods.getTotalPrice() + OrderGoodsUtils.getComboAddTotalPrice(goods, goodsMap.get(goods.getParentNo())) * mainGoods.getCount());
	}

	/**
	 * Side and box children are combo items whose no differs from their parentNo.
	 */
	private boolean isComboChildFeedingGoods(OrderGoods goods){
		return goods.isIsCombo() && !goods.getNo().equals(goods.getParentNo()) && GoodsTypeEnum.FEEDING.getType() == goods.getType();
	}

	private boolean isComboBox(OrderGoods goods){
		return goods.isIsCombo() && !goods.getNo().equals(goods.getParentNo()) && GoodsTypeEnum.BOX.getType() == goods.getType();
	}

	private void calcAndUpdatePrice(OrderGoods goods, DishWeightUnionGroup dishWeightUnionGroup){
		// Combo items keep what handleComboGoods set; only standalone cancelled items are
		// repriced.
		if(goods.isIsCombo()){
			return;
		}
		long totalPrice = calcPrice(goods, dishWeightUnionGroup);
		goods.setTotalPrice(totalPrice);
		goods.setOriginalTotalPrice(totalPrice);
	}

	private boolean isRetreatDish(OrderGoods goods){
		return GoodsStatusEnum.CANCEL.getType().equals(goods.getStatus()) || GoodsStatusEnum.ORDERCANCEL.getType().equals(goods.getStatus());
	}

	/**
	 * 计算商品、做法金额
	 *
	 * @param goods                 商品
	 * @param dishWeightUnionGroup      称重商品联合组
	 * @return long
	 */
	private long calcPrice(OrderGoods goods, DishWeightUnionGroup dishWeightUnionGroup) {
		// 套餐主菜是总价，不需要计算商品加价
		if (OrderGoodsUtils.isComboMainGoods(goods)) {
			return goods.getTotalPrice();
		}

		// 套餐做法总价和购买数量相关
		if (OrderGoodsUtils.isComboChildFeedingGoods(goods)) {
			return goods.getTotalPrice() * goods.getSpuCount();
		}
		// Box children scale the same way: a total of 100 with spuCount 3 yields 300.
		if(isComboBox(goods)) {
			return goods.getTotalPrice() * goods.getSpuCount();
		}
		if(goods.isIsWeight()){
			// Weighed dishes sharing a union group split the group's remaining amount: each dish
			// takes weight times price up to what is left, and the last dish takes exactly the
			// remainder.
			if(CalculateUtil.isUnionWeighDishInSameUG(goods, dishWeightUnionGroup)) {
				Map<String, Long> unionGroupLeftAmountMap = dishWeightUnionGroup.getDishSelfLeftAmountMap();
				long leftAmount = unionGroupLeftAmountMap.get(goods.getUnionGroup());
				// E.g. remaining 1000: weight 2.5 at 300 takes 750 leaving 250, a next dish of
				// weight 1 at 400 is capped at 250 and flagged, and the last dish gets 0 plus its
				// attributes.
				if (CalculateUtil.isLastWeighDishInSameUG(goods, dishWeightUnionGroup)) {
					fillDishSelfPriceAndSplitFlag(goods, leftAmount);
					long attrPrice = CalculateUtil.calculateUnionWeightAttrTotalPrice(goods, dishWeightUnionGroup);
					goods.setAttrPrice(attrPrice);
					return leftAmount + attrPrice;
				}

				long dishSelfOriginalTotalPrice = CalculateNumberUtils.multiplyWithLongResult(BigDecimal.valueOf(goods.getWeight()), goods.getPrice());
				// A capped dish records the capped amount and a split flag in its extra.
				if(dishSelfOriginalTotalPrice > leftAmount){
					fillDishSelfPriceAndSplitFlag(goods, leftAmount);
					dishSelfOriginalTotalPrice = leftAmount;
					leftAmount = 0;
				} else {
					leftAmount = leftAmount - dishSelfOriginalTotalPrice;
				}
				// The reduced remainder is written back so the next dish in the group sees it.
				unionGroupLeftAmountMap.put(goods.getUnionGroup(), leftAmount);
				long attrTotalPrice = CalculateUtil.calculateUnionWeightAttrTotalPrice(goods, dishWeightUnionGroup);
				goods.setAttrPrice(attrTotalPrice);
				long originalTotalPrice = dishSelfOriginalTotalPrice + attrTotalPrice;
				return originalTotalPrice;
			} else {
				// Weight enters BigDecimal through its decimal string, so the product starts from
				// the weight as written.
				long originalTotalPrice = CalculateNumberUtils.multiplyWithLongResult(new BigDecimal(String.valueOf(goods.getWeight())), goods.getPrice());
				long attrTotalPrice = CalculateUtil.calculateAttrTotalPrice(goods);
				goods.setAttrPrice(attrTotalPrice);
				return originalTotalPrice + attrTotalPrice;
			}
		}
		// Plain items: price times count plus attribute total; e.g. price 1500, count 2 and
		// attributes 300 give 3300.
		long totalPrice = goods.getPrice() * goods.getCount();
		long attrTotalPrice = CalculateUtil.calculateAttrTotalPrice(goods);
		goods.setAttrPrice(attrTotalPrice);
		totalPrice += attrTotalPrice;
		return totalPrice;
	}

	/**
	 * 填充菜品原始总价和是否拆分的标示
	 *
	 * @param goods 商品
	 * @param originalTotalPrice
	 */
	private void fillDishSelfPriceAndSplitFlag(OrderGoods goods, long originalTotalPrice) {
		Map<String,Object> map;
		// Existing extra keys are kept; only the two split entries are added or replaced.
		if(StringUtils.isEmpty(goods.getExtra())){
			map = Maps.newHashMap();
		} else {
			map = GsonUtil.json2Map(goods.getExtra());
		}
		map.put("isWeightDishFromSplit", 1);
		map.put("dishSelfOriginalTotalPrice", originalTotalPrice);
		goods.setExtra(GsonUtil.t2Json(map));
	}

	private long calcComboChildNormalPrice(OrderGoods goods, OrderGoods comboMainGoods) {
		// Rebuilds a plain combo child's own list value, though its price inside the combo is
		// zero: base price, attribute total and, when positive, the add total relative to its
		// main.
		long totalPrice = goods.isIsWeight()
				? CalculateNumberUtils.multiplyWithLongResult(new BigDecimal(String.valueOf(goods.getWeight())), goods.getPrice())
				: goods.getPrice() * goods.getCount();
		long attrTotalPrice = CalculateUtil.calculateAttrTotalPrice(goods);
		totalPrice += attrTotalPrice;
		if (goods.getComboAddPrice() > 0) {
			totalPrice += OrderGoodsUtils.getComboAddTotalPrice(goods, comboMainGoods);
		}
		return totalPrice;
	}

}
