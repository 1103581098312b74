/*
 * Discounts each calculate item by rounding at unit-price level: the total is split into a
 * whole-number unit price, the rate is applied and rounded to a whole number, and the result is
 * multiplied back by the count. Rate lookup and fallback to the root number work as in
 * RoundOnAllGoodsTotalPriceStrategy.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.operator;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 在商品单价维度4舍5入
 *
 */
public class RoundOnBasePriceStrategy implements GoodsDiscountOperateStrategy {

	@Override
	public void calculateGoodsItemAmountAfterDiscount(List<GoodsCalculateItem> goodsCalculateItemList, Map<String, Integer> goodsNoDiscountRateMapping, Map<String, GoodsInfo> goodsInfoMap) {
		for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemList) {
			final String goodsNo = goodsCalculateItem.getGoodsNo();
			final GoodsInfo goodsInfo = goodsInfoMap.get(goodsNo);
			final int rate = goodsNoDiscountRateMapping.containsKey(goodsNo) ?
					goodsNoDiscountRateMapping.get(goodsNo) : goodsNoDiscountRateMapping.get(GoodsUtil.getRootGoodsNo(goodsInfo));
			int itemCount = goodsInfo.getCount();
			// Combo children that are not the combo total count once per combo unit: count 2 with
			// GoodsUtil.getComboTotalCount returning 3 gives 6.
			if (goodsInfo.isCombo() && !goodsInfo.isComboTotal()) {
				itemCount = itemCount * GoodsUtil.getComboTotalCount(goodsInfo);
			}
			// With total 1000 over 3 the price is 333; at 85 that is 283.05, rounded to 283, times
			// 3 gives 849, whereas discounting the whole total would give 850.00. A zero count
			// yields a zero total and avoids dividing by zero.
			final BigDecimal price = itemCount == 0 ?
					BigDecimal.ZERO : goodsCalculateItem.getTotalAmount().divide(BigDecimal.valueOf(itemCount), 0, BigDecimal.ROUND_HALF_UP);
			final BigDecimal priceAfterDiscount = this.calculateAmountAfterDiscount(price, rate);
			goodsCalculateItem.setTotalAmountAfterDiscount(priceAfterDiscount.multiply(BigDecimal.valueOf(itemCount)));
		}
	}

	@Override
	public BigDecimal calculateAmountAfterDiscount(BigDecimal basePrice, Integer rateOfDiscount) {
		if (basePrice == null || rateOfDiscount == null) {
			return BigDecimal.ZERO;
		}
		return basePrice.multiply(BigDecimal.valueOf(rateOfDiscount)).divide(BigDecimal.valueOf(100L), 0, BigDecimal.ROUND_HALF_UP);
	}
}
