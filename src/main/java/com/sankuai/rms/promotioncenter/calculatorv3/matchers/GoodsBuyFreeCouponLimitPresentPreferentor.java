/*
 * Supplies buy-free coupon reasons and goods ordering on top of the purchase-limited coupon flow.
 * A failed level match, goods removed by the purchase limit and an empty available-goods list all
 * end in the same rule-based threshold reason. That reason is built from a level's condition and
 * discount limits. Exchange coupons differ: on a failed match they report unsuitable goods, and
 * they stop after a goods-filter failure instead of continuing. Both matched goods lists are
 * sorted in place with one buy-free comparator under the preferential's calculation rule.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BatchDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.calc.GoodsBuyFreeRuleCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ResultUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class GoodsBuyFreeCouponLimitPresentPreferentor extends CouponLimitPresentPreferentor {

    /**
     * Protected, so the shared instance is reachable only from this package and from subclasses.
     */
    protected static final GoodsBuyFreeCouponLimitPresentPreferentor INSTANCE = new GoodsBuyFreeCouponLimitPresentPreferentor();

    @Override
    protected UnusableReason buildPromotionUnusableReasonWhenLevelMatchFail(PreferentialTypeEnum preferentialTypeEnum,
            PromotionActionLevel.LevelMatchResult levelMatchResult, boolean orderLabelSetZeroDiscountMode) {
        // A null or successful match result gives no reason; only a failed match is explained.
        if (levelMatchResult != null && !levelMatchResult.isSuccess()) {
            // Exchange coupons get the coupon-level unsuitable-goods code and message, never a
            // threshold message.
            if (PreferentialTypeEnum.EXCHANGE == preferentialTypeEnum) {
                return new UnusableReason(CouponUnusableReason.GOODS_NOT_SUITABLE.getCode(),
                        CouponUnusableReason.GOODS_NOT_SUITABLE.getMessage());
            }
            // Other types reuse the threshold reason with an empty goods list, so the message
            // comes only from the failed level's rules.
            return buildThresholdUnusableReasonForCurrentLevel(levelMatchResult.getLevel(), Lists.newArrayList(),
                    orderLabelSetZeroDiscountMode);
        }
        return null;
    }

    @Override
    protected UnusableReason buildThresholdUnusableReasonForCurrentLevel(PromotionActionLevel currentLevel,
            List<GoodsInfo> availableGoodsList, boolean orderLabelSetZeroDiscountMode) {
        // The rule message needs both the condition and the discount limit, so lacking either one
        // gives the bare rule code.
        if (currentLevel == null || currentLevel.getConditionGoodsLimit() == null
                || currentLevel.getDiscountGoodsLimit() == null) {
            return new UnusableReason(PromotionUnusableReason.NOT_MATCH_GOODS_BUY_FREE_RULE);
        }

        // A level with no required threshold reports no suitable goods rather than a rule message.
        if (!currentLevel.getConditionGoodsLimit().configedRequiredThresholdValue()) {
            return new UnusableReason(PromotionUnusableReason.NO_SUITABLE_GOODS);
        }

        UnusableReason unusableReason = new UnusableReason();
        unusableReason.setCode(PromotionUnusableReason.NOT_MATCH_GOODS_BUY_FREE_RULE.getCode());
        // The message text depends only on the two limits and the zero-discount flag.
        unusableReason.setMsg(ResultUtils
                .getErrorMsgByRule(currentLevel.getConditionGoodsLimit(), currentLevel.getDiscountGoodsLimit(),
                        orderLabelSetZeroDiscountMode));
        return unusableReason;
    }

    @Override
    protected UnusableReason buildUnusableReasonBeyondPurchaseLimit(PromotionActionLevel actionLevel,
            boolean orderLabelSet0DiscountMode) {
        // Goods removed by the purchase limit are explained with the same rule message as a failed
        // threshold.
        return buildThresholdUnusableReasonForCurrentLevel(actionLevel, Lists.newArrayList(),
                orderLabelSet0DiscountMode);
    }

    @Override
    protected BatchDiscountPlanGenerateResult buildBatchDiscountPlanGenerateResultWhenAvailableGoodsIsEmpty(
            Preferential preferential) {
        // The reason comes from the downstairs level, with zero-discount mode fixed to false.
        // Without levels, the parent's null-reason failure is used.
        if (preferential != null && !CollectionUtils.isEmpty(preferential.getLevelList())) {
            return BatchDiscountPlanGenerateResult
                    .buildFailResult(buildThresholdUnusableReasonForCurrentLevel(preferential.getDownstairsLevel(),
                            Lists.newArrayList(), false));
        }

        return super.buildBatchDiscountPlanGenerateResultWhenAvailableGoodsIsEmpty(preferential);
    }

    @Override
    public boolean continueExecuteWhenFilterMatchedGoodsFail(Preferential preferential) {
        // A null preferential stops further processing.
        if (preferential == null) {
            return false;
        }

        if (preferential.getType() == PreferentialTypeEnum.EXCHANGE.getCode()) {
            // 兑换券已有商品不适用逻辑, 这里不需要执行后续逻辑
            return false;
        }

        // Every other type continues after a goods-filter failure.
        return true;
    }

    @Override
    public void sortLevelMatchResultGoodsList(Preferential preferential,
            PromotionActionLevel.LevelMatchResult levelMatchResult) {
        // Only a successful match is sorted; null inputs leave both lists untouched.
        if (preferential == null || levelMatchResult == null || !levelMatchResult.isSuccess()) {
            return;
        }

        List<GoodsInfo> availableConditionGoodsList = levelMatchResult.getConditionGoodsMatchResult()
                .getFilteredGoods();
        // Condition goods are sorted in place with the unreversed rule, the flag false and no
        // reference list.
        GoodsBuyFreeRuleCalculator
                .sortSuitableGoods(CalRule.valueOf(preferential.getCalRule()), availableConditionGoodsList, false,
                        null);

        List<GoodsInfo> availableDiscountGoodsList = levelMatchResult.getDiscountGoodsMatchResult().getFilteredGoods();
        // Discount goods use exactly the same rule and arguments, so both lists follow one order.
        // Unlike CouponNonLimitPresentPreferentor, neither list is sorted with a reversed rule or
        // against the other list.
        GoodsBuyFreeRuleCalculator
                .sortSuitableGoods(CalRule.valueOf(preferential.getCalRule()), availableDiscountGoodsList, false,
                        null);
    }
}
