/*
 * Holds what a check needs to decide whether one promotion may stack with discounts already on an
 * order: the promotion, usable goods, existing discount details, the session's share relation
 * matrix and time limits. It is filled either by the builder or from a CalculatePromotionContext,
 * and isValid tells whether enough is set to run the check.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 优惠叠加校验上下文
 *
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PromotionShareRelationCheckContext {
	
	/**
	 * 待校验的优惠方案
	 */
	private Promotion promotion;

	/**
	 * 可用商品
	 */
	private List<GoodsInfo> availableGoodsList;
	
	/**
	 * 当前已存在的折扣方案
	 */
	private List<AbstractDiscountDetail> existDiscountDetailList;
	
	/**
	 * 当前会话的叠加矩阵
	 */
	private ShareRelationMatrix shareRelationMatrix;

	/**
	 * 是否严格检查有效期冲突
	 */
	private boolean strictCheckTime = false;

	/**
	 * 当前优惠方案有效的时间（默认全天）
	 */
	@Builder.Default
	private List<String> availableTimeList = Lists.newArrayList("00:00-23:59");
	
	/**
	 * Reads through the context without null checks, so its promotion discount detail and
	 * calculated order info must be non-null. The all-day time default is replaced by the detail's
	 * effective time, even when that is null.
	 */
	public PromotionShareRelationCheckContext(CalculatePromotionContext calculatePromotionContext) {
		this.promotion = calculatePromotionContext.getPromotionDiscountDetail().getPromotion();
		this.availableGoodsList = calculatePromotionContext.getCalculatedOrderInfo().getGoodsInfoList();
		this.existDiscountDetailList = calculatePromotionContext.getCalculatedOrderInfo().getDiscountDetails();
		this.shareRelationMatrix = calculatePromotionContext.getShareRelationMatrix();
		this.strictCheckTime = calculatePromotionContext.getPromotionDiscountDetail().isNeedCheckTime();
		this.availableTimeList = calculatePromotionContext.getPromotionDiscountDetail().getActualEffectiveTime();
	}

	/**
	 * Existing discounts and time settings are not required for a context to count as valid.
	 */
	public boolean isValid() {
		return this.promotion != null && CollectionUtils.isNotEmpty(this.availableGoodsList) && this.shareRelationMatrix != null;
	}
	
}
