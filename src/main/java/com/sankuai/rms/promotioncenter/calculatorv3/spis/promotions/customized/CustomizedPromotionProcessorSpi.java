/*
 * Base rule check for custom promotions, layered on the campaign processor. It reads the
 * promotion's preferential settings from the discount detail and skips free-goods and free-order
 * custom discounts. It validates only the first level's first action: a reduce amount must be
 * above zero, and a discount rate must lie within 1 to 99 inclusive. A null result means usable; a
 * failed check yields campaign rule not matched.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.customized;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.CommonDetailCheckParams;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.campaigns.CampaignProcessorSpi;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;

/**
 * description 活动算价
 *
 */
public abstract class CustomizedPromotionProcessorSpi extends CampaignProcessorSpi {

	/**
	 * Inclusive bounds for the discount rate, compared with the action value as BigDecimal, so 99
	 * passes and 99.5 fails.
	 */
	private final static int MAX_DISCOUNT_RATE = 99;
	private final static int MIN_DISCOUNT_RATE = 1;

	/**
	 * 检查活动规则
	 * @param params       检查所需信息
	 * @return             无法成功应用的原因
	 */
	@Override
	protected ConflictDiscountDetailInfo.UnusableDiscountType checkRule(CommonDetailCheckParams params){
		// Missing detail, promotion, preferential or levels are all treated as nothing to check
		// and return null, not as a rejection.
		if (params.getCommonDiscountDetail() == null || params.getCommonDiscountDetail().getPromotion() == null) {
			return null;
		}
		Promotion promotion = params.getCommonDiscountDetail().getPromotion();
		if (promotion.getPreferential() == null || CollectionUtils.isEmpty(promotion.getPreferential().getLevelList())) {
			return null;
		}
		PreferentialTypeEnum preferentialType = PreferentialTypeEnum.codeOf(promotion.getPreferential().getType());
		// Only the first level is validated; later levels are never looked at.
		PromotionActionLevel level = promotion.getPreferential().getLevelList().get(0);

		//赠送、不改变价格的活动补贴类型，不判断规则的问题
		if (GlobalDiscountType.CUSTOM_GOODS_FREE.equals(params.getCommonDiscountDetail().getGlobalDiscountType())
				|| GlobalDiscountType.CUSTOM_ORDER_FREE.equals(params.getCommonDiscountDetail().getGlobalDiscountType())) {
			// Free custom discounts don't change the price, so no amount or rate is validated for
			// them.
			return null;
		}

		boolean matchFlag = true;
		switch (preferentialType) {
			case REDUCE:
				matchFlag = checkReduceRule(level);
				break;
			case DISCOUNT:
				matchFlag = checkDiscountRule(level);
				break;
			// Any other preferential type keeps matchFlag true and passes.
			default:
				break;
		}
		if (!matchFlag) {
			return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
		}
		return null;
	}

	private boolean checkReduceRule(PromotionActionLevel level) {
		//未配置自定义规则，则无规则，直接返回结果
		if(CollectionUtils.isEmpty(level.getPromotionActionList())){
			return true;
		}
		//判断金额是否合法
		PromotionAction promotionAction = level.getPromotionActionList().get(0);
		BigDecimal discountSingleValue = promotionAction.getValue();
		//判断满减额是否超过了0
		if (discountSingleValue == null || discountSingleValue.compareTo(BigDecimal.ZERO) <= 0) {
			// A null or non-positive amount fails: a value of 0 or -5 gives false, while 0.01
			// gives true.
			return false;
		}

		return true;
	}

	private boolean checkDiscountRule(PromotionActionLevel level) {
		//未配置自定义规则，则无规则，直接返回结果
		if(CollectionUtils.isEmpty(level.getPromotionActionList())){
			return true;
		}
		//判断折扣率是否合法
		PromotionAction promotionAction = level.getPromotionActionList().get(0);
		BigDecimal discountRate = promotionAction.getValue();
		// A rate of 0 or 100 fails, while 1, 85 and 99 pass; a null value also fails.
		if (discountRate == null || discountRate.compareTo(BigDecimal.valueOf(MIN_DISCOUNT_RATE)) < 0|| discountRate.compareTo(BigDecimal.valueOf(MAX_DISCOUNT_RATE)) > 0) {
			return false;
		}
		return true;
	}
}
