/*
 * Checks that a custom goods discount is tied to a real goods item before running the shared
 * custom-rule checks. The first actually used plan must list goods, and its first goods must carry
 * a non-blank goods number; otherwise the rule is reported as not matching.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions.customized;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.CommonDetailCheckParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

/**
 * description 自定义菜品
 */
public class CustomizedGoodsPromotionProcessorSpi extends CustomizedPromotionProcessorSpi{

	public final static CustomizedGoodsPromotionProcessorSpi INSTANCE = new CustomizedGoodsPromotionProcessorSpi();

	@Override
	public ConflictDiscountDetailInfo.UnusableDiscountType checkRule(CommonDetailCheckParams params) {
		// With no discount detail there is nothing to check, so null (usable) is returned, as the
		// parent does.
		if (params.getCommonDiscountDetail() == null) {
			return null;
		}
		CommonDiscountDetail commonDiscountDetail = params.getCommonDiscountDetail();
		if (CollectionUtils.isEmpty(commonDiscountDetail.getActualUsedDiscountPlanList()) ||
				CollectionUtils.isEmpty(commonDiscountDetail.getActualUsedDiscountPlanList().get(0).getDiscountGoodsList())) {
			return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
		}
		//是否是自定义的商品
		if (StringUtil.isBlank(commonDiscountDetail.getActualUsedDiscountPlanList().get(0).getDiscountGoodsList().get(0).getGoodsNo())) {
			return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
		}
		// Only the first goods of the first plan is inspected here; the amount and rate checks
		// then run in the parent.
		return super.checkRule(params);
	}

}
