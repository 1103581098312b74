/*
 * Bundles what applying one matched campaign needs on top of the base apply parameters: the match
 * result, the goods still open to discount, a preference threshold and per-element selected-goods
 * maps.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = false)
public class CampaignApplyParam extends BaseApplyParam{

	/**
	 * 活动匹配结果
	 */
	private AbstractCampaignMatchResult matchResult;

	/**
	 * 当前可用的商品列表
	 */
	private List<OrderGoods> discountGoodsList;

	/**
	 * 活动优惠门槛
	 */
	private Long preferenceThreshold;

	/**
	 * 活动要素选中商品map集合
	 */
	private Map<Integer, Map<String, Integer>> elementDiscountGoodsMap;

	/**
	 * Unlike elementDiscountGoodsMap, this map is flat and keyed only by string, with integer
	 * values and no element grouping.
	 */
	private Map<String, Integer> discountGoodsCountMap;
}
