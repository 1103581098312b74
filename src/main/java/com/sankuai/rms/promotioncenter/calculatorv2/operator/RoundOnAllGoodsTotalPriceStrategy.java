/*
 * Discounts each calculate item by a percentage rate applied to its whole total, rounding once,
 * half up, to two decimals. The rate is looked up by goods number and falls back to the root goods
 * number.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.operator;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 在商品总价维度4舍5入
 *
 */
public class RoundOnAllGoodsTotalPriceStrategy implements GoodsDiscountOperateStrategy {

	@Override
	public void calculateGoodsItemAmountAfterDiscount(List<GoodsCalculateItem> goodsCalculateItemList, Map<String, Integer> goodsNoDiscountRateMapping, Map<String, GoodsInfo> goodsInfoMap) {
		for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemList) {
			final String goodsNo = goodsCalculateItem.getGoodsNo();
			final GoodsInfo goodsInfo = goodsInfoMap.get(goodsNo);
			// A rate must exist under one of the two keys; otherwise the null from get fails with
			// NullPointerException when it is unboxed to int.
			final int rate = goodsNoDiscountRateMapping.containsKey(goodsNo) ?
					goodsNoDiscountRateMapping.get(goodsNo) : goodsNoDiscountRateMapping.get(GoodsUtil.getRootGoodsNo(goodsInfo));
			goodsCalculateItem.setTotalAmountAfterDiscount(calculateAmountAfterDiscount(goodsCalculateItem.getTotalAmount(), rate));
		}
	}

	@Override
	public BigDecimal calculateAmountAfterDiscount(BigDecimal totalAmount, Integer rateOfDiscount) {
		if (totalAmount == null || rateOfDiscount == null) {
			return BigDecimal.ZERO;
		}
		return totalAmount.multiply(BigDecimal.valueOf(rateOfDiscount)).divide(BigDecimal.valueOf(100L), 2, BigDecimal.ROUND_HALF_UP);
	}
}
