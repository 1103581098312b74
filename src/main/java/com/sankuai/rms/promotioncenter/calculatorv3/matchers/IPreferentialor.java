/*
 * Defines the contract that every preferential strategy returned by PreferentialFactory meets. A
 * strategy generates discount plans for all levels of a promotion or for one chosen level. It
 * matches a level against an order's condition and discount goods and checks the condition and
 * discount limits separately. It computes purchase-limit results from allowed and used counts, per
 * user or overall, and reorders the goods held in a level match result.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.BatchDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimitCalResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SingleDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.PromotionDiscountPlanGenerateContext;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.PromotionLevelDiscountPlanGenerateContext;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;

import java.util.List;

public interface IPreferentialor {

    /**
     * This works on a whole promotion context and returns a batch result, whereas the next method
     * works on a context for one level and returns a single result.
     */
    BatchDiscountPlanGenerateResult generateDiscountPlan(PromotionDiscountPlanGenerateContext discountPlanGenerateContext);

    SingleDiscountPlanGenerateResult generateDiscountPlanSpecificLevel(PromotionLevelDiscountPlanGenerateContext discountPlanGenerateContext);

    /**
     * The condition goods and discount goods are passed as separate lists, so a level can require
     * one set of goods and discount another.
     */
    PromotionActionLevel.LevelMatchResult matchLevel(Preferential preferential, OrderInfo orderInfo, PromotionActionLevel level,
                                                     List<GoodsInfo> conditionGoodsInfoList, List<GoodsInfo> discountGoodsInfoList);

    /**
     * Only the condition goods are checked here, while the discount-limit check below receives
     * both lists.
     */
    PromotionActionLevel.LevelConditionMatchResult matchLevelConditionLimit(Preferential preferential, OrderInfo orderInfo, PromotionActionLevel level, List<GoodsInfo> conditionGoodsInfoList);

    PromotionActionLevel.LevelConditionMatchResult matchLevelDiscountLimit(Preferential preferential, OrderInfo orderInfo, PromotionActionLevel level,
                                                                           List<GoodsInfo> conditionGoodsList, List<GoodsInfo> discountGoodsInfoList);

    /**
     * allowedPurchaseCountLimit and usedCount are passed in by the caller, so the result depends
     * on counts gathered elsewhere.
     */
    PurchaseLimitCalResult getLevelPurchaseLimitCalResult(Preferential preferential, OrderInfo orderInfo, long allowedPurchaseCountLimit, long usedCount);

    /**
     * This builds the limit from a list of DiscountLimitUsed records, one way of tracking the
     * counts already used.
     */
    PurchaseLimitCalResult getMultiLimitByUser(Preferential preferential, OrderInfo orderInfo, List<DiscountLimitUsed> discountLimitUsedList, long allowedPurchaseCountLimit);

    PurchaseLimitCalResult getPurchaseLimitCalResult(Preferential preferential, OrderInfo orderInfo, long unLimitUsed);

    /**
     * This takes only the preferential, so each strategy can decide for itself whether a failed
     * goods filter stops execution.
     */
    boolean continueExecuteWhenFilterMatchedGoodsFail(Preferential preferential);

    /**
     * The implementations shown leave the result unchanged when it is null or failed. They sort
     * the condition list in place and replace the discount list with a sorted, possibly reversed
     * list.
     */
    void sortLevelMatchResultGoodsList(Preferential preferential, PromotionActionLevel.LevelMatchResult levelMatchResult);
}
