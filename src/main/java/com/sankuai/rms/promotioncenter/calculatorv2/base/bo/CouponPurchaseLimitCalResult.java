/*
 * Holds a coupon's two remaining allowances, one per order and one per day, and uses the smaller
 * as a cap on how many times a discount plan may apply. adjustDiscountPlan drops a plan when the
 * cap is spent and passes it through when it already fits. Otherwise it trims the plan in place
 * and rebuilds its goods lists and per-SKU counts from the items it keeps. getUnusableReason turns
 * a spent allowance into a reason whose message quotes the configured limit.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlanItem;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Data
public class CouponPurchaseLimitCalResult extends PurchaseLimitCalResult{

    /**
     * 单笔单量剩余可叠加数
     */
    private int remainOverlayNum;

    /**
     * 单日剩余叠加数
     */
    private int remainingDailyQuota;

    @Override
    public boolean achieveGoodsDiscountCountForOrder() {
        // A cap of zero or below means at least one allowance is spent, so the coupon can give no
        // further discount in this order.
        return getMaxDiscountCount() <= 0;
    }

    @Override
    public DiscountPlan adjustDiscountPlan(DiscountPlan discountPlan, List<PromotionActionLevel> actionLevels, DiscountGoodsSourceEnum discountSourceEnum, boolean isRulePlugin) {
        // The caller gets the same null whether the plan is absent, has no level matching the
        // given action levels, or the cap is spent.
        if (Objects.isNull(discountPlan) || Objects.isNull(discountPlan.getLevel(actionLevels))) {
            return null;
        }
        if (achieveGoodsDiscountCountForOrder()) {
            return null;
        }

        int maxDiscountCount = getMaxDiscountCount();
        // A plan that fits under the cap is returned untouched. Example: remainOverlayNum 3 and
        // remainingDailyQuota 2 give a cap of 2, so a plan asking for 5 is trimmed below.
        if (maxDiscountCount >= discountPlan.getDiscountCount()) {
            return discountPlan;
        }

        discountPlan.setDiscountCount(maxDiscountCount);

        List<DiscountPlanItem> discountPlanDetailList = discountPlan.getDiscountPlanDetailList();
        // With no detail items, only the count is lowered and the goods lists keep their old
        // contents.
        if (CollectionUtils.isEmpty(discountPlanDetailList)) {
            return discountPlan;
        }
        // Keeps the first maxDiscountCount items in their existing order, which requires the
        // detail list to hold at least that many. The goods lists and totals are then reset and
        // rebuilt from these items alone.
        List<DiscountPlanItem> subList = discountPlanDetailList.subList(0, maxDiscountCount);
        discountPlan.setDiscountPlanDetailList(subList);
        discountPlan.setConditionGoodsList(Lists.newArrayList());
        discountPlan.setDiscountGoodsList(Lists.newArrayList());
        discountPlan.setDiscountGoodsCount(BigDecimal.ZERO);

        for (DiscountPlanItem item : subList) {
            discountPlan.getConditionGoodsList().addAll(item.getConditionGoodsList());
            discountPlan.getDiscountGoodsList().addAll(item.getDiscountGoodsList());

        }
        // The discount goods count is the number of collected discount goods entries, not a sum of
        // item quantities.
        discountPlan.setDiscountGoodsCount(discountPlan.getDiscountGoodsCount().add(BigDecimal.valueOf(discountPlan.getDiscountGoodsList().size())));
        discountPlan.setSkuIdDiscountGoodsCountMap(buildMatchResultGoodsDiscountMap(discountPlan.getDiscountGoodsList()));
        discountPlan.setRelatedGoodsList(Lists.newArrayList());
        // After trimming, the additional SKU ids are exactly the SKUs that still receive a
        // discount.
        discountPlan.setAdditionalSkuIds(discountPlan.getSkuIdDiscountGoodsCountMap().keySet());
        return discountPlan;
    }

    private int getMaxDiscountCount() {
        return Math.min(remainingDailyQuota, remainOverlayNum);
    }

    private Map<Long, Integer> buildMatchResultGoodsDiscountMap(List<GoodsDetailBean> discountGoodsList) {
        Map<Long, Integer> skuIdDiscountGoodsCountMap = new HashMap<>();
        for (GoodsDetailBean detailBean : discountGoodsList) {
            // Counts the entries for each SKU id. For SKU ids 7, 7 and 9 the map becomes {7=2,
            // 9=1}.
            if (skuIdDiscountGoodsCountMap.get(detailBean.getSkuId()) == null) {
                skuIdDiscountGoodsCountMap.put(detailBean.getSkuId(), 1);
            } else {
                int skuIdCount = skuIdDiscountGoodsCountMap.get(detailBean.getSkuId());
                skuIdDiscountGoodsCountMap.put(detailBean.getSkuId(), skuIdCount + 1);
            }
        }
        return skuIdDiscountGoodsCountMap;
    }


    public UnusableReason getUnusableReason(CouponPurchaseLimit purchaseLimit) {
        // The per-order allowance is checked first, so when both are spent the message reports the
        // per-order limit. Both cases share one reason code, and each message quotes the
        // configured limit from purchaseLimit rather than the remaining count.
        if (remainOverlayNum <= 0) {
            return new UnusableReason(PromotionUnusableReason.OVERLAY_NUM_NOT_SUITABLE.getCode() , buildMessageForOverlayNumExceeded(purchaseLimit.getOverlayNum()));
        }
        if (remainingDailyQuota <= 0) {
            return new UnusableReason(PromotionUnusableReason.OVERLAY_NUM_NOT_SUITABLE.getCode(), buildMessageForRemainingDailyQuotaExceeded(purchaseLimit.getRemainingDailyQuota()));
        }
        // Null means neither allowance is spent.
        return null;

    }




    protected String buildMessageForOverlayNumExceeded(int overlayNum) {
        return "每笔订单最多使用" + overlayNum + "张";
    }


    protected String buildMessageForRemainingDailyQuotaExceeded(int remainingDailyQuota) {
        return "单日最多还可使用" + remainingDailyQuota + "张";
    }


}
