/*
 * Narrows the goods a custom order promotion may be calculated on. Once the inherited campaign
 * filter succeeds, it removes goods linked to goods coupons and free goods already granted by
 * discounts in the original order. If nothing remains, the promotion is reported as having no
 * suitable goods. Otherwise the trimmed list replaces both the condition-filtered and the
 * share-relation-filtered lists of the parent result.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.customized;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Set;

public class CustomizedOrderPromotionProcessorSpi extends CustomizedPromotionProcessorSpi {

	public final static CustomizedOrderPromotionProcessorSpi INSTANCE = new CustomizedOrderPromotionProcessorSpi();

	@Override
	public PromotionAvaliableGoodsFilterResult filterAvailableGoodsForPromotionCal(CalculatePromotionContext calculatePromotionContext) {
		PromotionAvaliableGoodsFilterResult filterInfo = super.filterAvailableGoodsForPromotionCal(calculatePromotionContext);
		// A null or failed parent result is passed through unchanged, so its failure reason is
		// kept.
		if (filterInfo == null || !filterInfo.isMatchSuccess()) {
			return filterInfo;
		}
		//先剔除商品券关联的商品
		Set<String> notSupportedGoodsNosSet = Sets.newHashSet(OrderUtil.getGoodsCouponRelatedGoodsNo(calculatePromotionContext.getOriginalOrderInfo()));
		//再剔除订单中已生效优惠的赠菜
		List<GoodsInfo> discountGoodsList = OrderUtil.findDiscountGoodsByDiscountType(calculatePromotionContext.getOriginalOrderInfo(),
				CalculatorConfig.INSTANCE.getPresentGoodsOfDiscountsByDiscountMode(calculatePromotionContext.getPromotion().exportPromotionGroupKey(null).getPromotionType()));
		// The free-goods discount types are looked up by this promotion's own promotion type, and
		// goods numbers from matching order goods join the exclusion set.
		if (CollectionUtils.isNotEmpty(discountGoodsList)) {
			notSupportedGoodsNosSet.addAll(GoodsUtilV2.getGoodsNoOfGoodsInfo(discountGoodsList));
		}

		// Goods whose numbers are in the exclusion set are filtered off the condition-filtered
		// list; e.g. condition goods A and B with B coupon-linked leaves only A.
		List<GoodsInfo> availableGoodsListAfterConditionFilter = GoodsUtilsV2.filterOffGoodsList(filterInfo.getAvailableGoodsListAfterConditionFilter(), notSupportedGoodsNosSet);
		if (CollectionUtils.isEmpty(availableGoodsListAfterConditionFilter)) {
			// An empty result yields a fresh failure with empty lists instead of the parent's
			// lists, so callers see no goods to apply.
			return new PromotionAvaliableGoodsFilterResult(
					Status.builder().code(CampaignUnusableReason.NO_SUITABLE_GOODS.getCode()).msg(CampaignUnusableReason.NO_SUITABLE_GOODS.getMessage()).build(),
					Lists.newArrayList(),
					Lists.newArrayList()
			);
		}else {
			filterInfo.setAvailableGoodsListAfterConditionFilter(availableGoodsListAfterConditionFilter);
			// Both lists are set to the same trimmed list, so the parent's share-relation list is
			// replaced by it rather than intersected with it.
			filterInfo.setAvailableGoodsListAfterShareRelationFilter(availableGoodsListAfterConditionFilter);
		}
		return filterInfo;
	}
}
