/*
 * Applies purchase limits to coupon discount plans, records a failed result when the limit leaves
 * a plan with no goods, and orders the matched condition and discount goods before plans are
 * built. handlePurchaseLimit does one of three things: it passes a plan through, drops it
 * silently, or drops it and appends a failed result to the caller's singleResults list. Sorting
 * works in place on the filtered-goods lists of a successful level match. The order is chosen by
 * the preferential's discount-goods source and its calculation rule.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BatchDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimitCalResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SingleDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsSortUtils;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class CouponNonLimitPresentPreferentor extends AbstractNonLimitPresentPreferentialor {

    /**
     * Shared instance; the class declares no fields of its own, so one object serves every caller.
     */
    public static final CouponNonLimitPresentPreferentor INSTANCE = new CouponNonLimitPresentPreferentor();

    @Override
    protected DiscountPlan handlePurchaseLimit(PurchaseLimitCalResult tempCalResult, DiscountPlan discountPlan,
            List<PromotionActionLevel> matchedDownwardLevels, List<PromotionActionLevel> matchedUpwardLevels,
            List<SingleDiscountPlanGenerateResult> singleResults, DiscountGoodsSourceEnum discountGoodsSourceEnum,
            boolean orderLabelSetZeroDiscountMode) {
        // A null limit result returns the plan unchanged, even when the plan itself is null.
        if (tempCalResult == null) {
            // 没有设置限购, 就不执行相关的校验逻辑
            return discountPlan;
        }

        if (discountPlan == null) {
            return null;
        }

        // A plan with neither condition nor discount goods is dropped here without adding a failed
        // result, unlike the empty case after adjustment below.
        if (CollectionUtils.isEmpty(discountPlan.getConditionGoodsList()) && CollectionUtils
                .isEmpty(discountPlan.getDiscountGoodsList())) {
            return null;
        }

        // 1 所选中的等级
        PromotionActionLevel level = discountPlan.getLevel(matchedDownwardLevels);

        // 2 限购校验/调整
        DiscountPlan resultDiscountPlan = tempCalResult
                .adjustDiscountPlan(discountPlan, matchedDownwardLevels, discountGoodsSourceEnum,
                        orderLabelSetZeroDiscountMode);

        // The level was read from the plan before adjustment. If adjustment returns null or leaves
        // no goods on either side, a failed result built from that level and the beyond-limit
        // reason is appended to singleResults, and null tells the caller the plan is unusable.
        if (resultDiscountPlan == null || (CollectionUtils.isEmpty(resultDiscountPlan.getConditionGoodsList())
                                           && CollectionUtils.isEmpty(resultDiscountPlan.getDiscountGoodsList()))) {
            // 限购调整完, 商品为空了, 结束
            UnusableReason explanation = buildUnusableReasonBeyondPurchaseLimit(level, orderLabelSetZeroDiscountMode);
            SingleDiscountPlanGenerateResult singleResult = SingleDiscountPlanGenerateResult
                    .buildFailResult(level, explanation);
            singleResults.add(singleResult);
            return null;
        }

        return resultDiscountPlan;
    }

    @Override
    protected BatchDiscountPlanGenerateResult buildBatchDiscountPlanGenerateResultWhenAvailableGoodsIsEmpty(
            Preferential preferential) {
        // With no available goods the coupon fails with a null reason;
        // GoodsBuyFreeCouponNonLimitPresentPreferentor replaces this with a rule-based reason when
        // levels exist.
        return BatchDiscountPlanGenerateResult.buildFailResult(null);
    }

    @Override
    public void sortLevelMatchResultGoodsList(Preferential preferential,
            PromotionActionLevel.LevelMatchResult levelMatchResult) {
        // Only a successful match is sorted; otherwise both lists keep their current order.
        if (preferential == null || levelMatchResult == null || !levelMatchResult.isSuccess()) {
            return;
        }

        // Both lists come from getFilteredGoods and are sorted in place; no list is set back on
        // the match result.
        List<GoodsInfo> availableConditionGoodsList = levelMatchResult.getConditionGoodsMatchResult()
                .getFilteredGoods();
        List<GoodsInfo> availableDiscountGoodsList = levelMatchResult.getDiscountGoodsMatchResult().getFilteredGoods();
        switch (DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource())) {
            // Condition goods are sorted first, with the reversed rule. Discount goods are then
            // sorted with the rule itself and are handed the condition list, so the condition list
            // must already be in its final order before the second call.
            case CURRENT_ORDER_FROM_FILTERED_GOODS:
                // 先按减效商品排序
                sortDiscountGoodsList(CalRule.getReverseExchangeRule(preferential.getCalRule()),
                        availableConditionGoodsList, false, null);

                // 再按赠效商品排序
                sortDiscountGoodsList(CalRule.valueOf(preferential.getCalRule()),
                        availableDiscountGoodsList, true, availableConditionGoodsList);
                break;
            // Condition and discount goods each use their own GoodsSortUtils ordering under the
            // same, unreversed rule.
            case CURRENT_ORDER_FROM_FILTERED_CONDITION_GOODS:
                GoodsSortUtils.sortConditionGoodsList(CalRule.valueOf(preferential.getCalRule()),
                        availableConditionGoodsList);
                GoodsSortUtils.sortDiscountGoodsList(CalRule.valueOf(preferential.getCalRule()),
                        availableDiscountGoodsList);
                break;
            default:
                // Every other source sorts both lists by base price alone, with the unreversed
                // rule.
                GoodsSortUtils.sortGoodsListByBasePrice(CalRule.valueOf(preferential.getCalRule()),
                        availableConditionGoodsList);
                // 减效和赠效商品源自同一批, 商品排序也需要保持一致
                GoodsSortUtils.sortGoodsListByBasePrice(CalRule.valueOf(preferential.getCalRule()),
                        availableDiscountGoodsList);
        }
    }
}
