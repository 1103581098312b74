/*
 * Share-relation SPI for coupons: whether a coupon can be used is decided at order level only. The
 * order-level match filter asks DiscountDetailShareRelationApi for order-unique discount details
 * that clash with the coupon, and fails with NOT_SHARED_WITH_CAMPAIGN when any exist. Otherwise it
 * stores the whole order's goods on the context as the share-relation result. The goods-level
 * match filter does no checking and returns what the context already holds, so it relies on the
 * order-level filter having run first.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.coupon;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.PromotionOrderShareRelationCheckContext;
import com.sankuai.rms.promotioncenter.calculatorv3.sharerelations.DiscountDetailShareRelationApi;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.DefaultShareRelationSpi;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class CouponShareRelationSpi extends DefaultShareRelationSpi {
    public static final CouponShareRelationSpi DEFAULT_INSTANCE = new CouponShareRelationSpi();

    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsByOrderShareRelationForPromotionMatch(MatchPromotionContext context, List<GlobalDiscountType> appliedGlobalDiscountTypes) {
        // The check context wraps the match context together with the discount types already
        // applied.
        List<AbstractDiscountDetail> conflictCheckedDiscountDetails = DiscountDetailShareRelationApi.INSTANCE.getOrderUniqueDiscountDetailListOfPromotion(new PromotionOrderShareRelationCheckContext(context, appliedGlobalDiscountTypes));
        if (CollectionUtils.isNotEmpty(conflictCheckedDiscountDetails)) {
            List<String> conflictCampaignNos = DiscountUtil.listDiscountNo(conflictCheckedDiscountDetails);
            // The status carries the conflicting discounts' numbers in its extra and a prompt
            // built from those details, so callers can tell which campaigns block the coupon.
            Status unsuccessfulStatus = Status.builder().code(CouponUnusableReason.NOT_SHARED_WITH_CAMPAIGN.getCode())
                    .msg(PromptUtils.buildMessageForMatchCampaignWhenOrderConflict(conflictCheckedDiscountDetails))
                    .extra(new Status.Extra(conflictCampaignNos))
                    .build();
            // A failed match offers no goods: both lists are empty.
            return new PromotionAvaliableGoodsFilterResult(unsuccessfulStatus, Lists.newArrayList(), Lists.newArrayList());
        }
        // With no conflict, every goods line of the order passes share-relation filtering.
        context.setAvailableGoodsListAfterShareRelationFilter(context.getOrderInfo().getGoodsInfoList());
        return new PromotionAvaliableGoodsFilterResult(Status.SUCCESS, context.getAvailableGoodsListAfterConditionFilter(), context.getOrderInfo().getGoodsInfoList());
    }

    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsByGoodsShareRelationForPromotionMatch(MatchPromotionContext context, List<GlobalDiscountType> appliedGlobalDiscountTypeList) {
        return new PromotionAvaliableGoodsFilterResult(Status.SUCCESS, context.getAvailableGoodsListAfterConditionFilter(), context.getAvailableGoodsListAfterShareRelationFilter());
    }
}
