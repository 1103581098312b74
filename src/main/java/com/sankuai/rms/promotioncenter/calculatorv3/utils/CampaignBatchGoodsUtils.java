/*
 * Keeps only the batch goods whose goods type code matches one of the requested coupon goods
 * types. It returns a new list in the input order and leaves the input list untouched.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.utils;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Set;

public class CampaignBatchGoodsUtils {
	
	public static final List<CampaignBatchGoods> filterCampaignBatchGoodsByType(
			List<CampaignBatchGoods> goodsList,
			List<CouponGoodsType> couponGoodsTypes) {
		// A null or empty type list or goods list yields a fresh empty list, never null, so
		// callers can iterate the result without a check.
		if (CollectionUtils.isEmpty(couponGoodsTypes) || CollectionUtils.isEmpty(goodsList)) {
			return Lists.newArrayList();
		}
		
		// The type codes are gathered into a set, so each goods entry is checked in one lookup and
		// duplicate types collapse.
		Set<Integer> goodsTypeSet = Sets.newHashSet();
		
		for (CouponGoodsType couponGoodsType : couponGoodsTypes) {
			goodsTypeSet.add(couponGoodsType.getValue());
		}
		
		List<CampaignBatchGoods> filteredBatchGoodsList = Lists.newArrayList();
		
		for (CampaignBatchGoods batchGoods : goodsList) {
			// Null entries and entries with no goods type are skipped and never match.
			if (batchGoods == null) {
				continue;
			}
			
			Integer batchGoodsType = batchGoods.getGoodsType();
			
			if (batchGoodsType == null) {
				continue;
			}
			
			if (goodsTypeSet.contains(batchGoodsType)) {
				filteredBatchGoodsList.add(batchGoods);
			}
		}
		
		return filteredBatchGoodsList;
	}
}
