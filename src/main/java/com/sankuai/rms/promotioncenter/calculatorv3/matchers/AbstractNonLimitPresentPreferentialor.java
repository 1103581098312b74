/*
 * Generates a discount plan for one promotion level with all condition goods pooled, not split by
 * SKU. After the inherited level match, it sorts the matched goods and gets the promotion's plan
 * generator. It then calls the generator once with the whole condition list, its single threshold,
 * and the discount and related goods. Its condition and discount matchers delegate straight to the
 * level's own limits; AbstractLimitPresentPreferentialor reuses the condition matcher through
 * CampaignNonLimitPresentPreferentor, one SKU group at a time.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SingleDiscountPlanGenerateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.PromotionLevelDiscountPlanGenerateContext;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators.DiscountPlanGeneratorFactory;
import com.sankuai.rms.promotioncenter.calculatorv3.matchers.generators.interfaces.IDiscountPlanGenerator;
import com.sankuai.rms.promotioncenter.calculatorv3.params.match.LevelMatchParam;
import com.sankuai.rms.promotioncenter.calculatorv3.params.match.PromotionLevelDiscountPlanGenerateParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.List;

/**
 * 有赠不限增的营销优惠生成器
 *
 */
public class AbstractNonLimitPresentPreferentialor extends AbstractPreferentialor {

    /**
     * Returns null for a missing order, level or goods and when no generator exists; returns a
     * failure when the level does not match or the generator yields no plan.
     */
    @Override
    public SingleDiscountPlanGenerateResult generateDiscountPlanSpecificLevel(
            PromotionLevelDiscountPlanGenerateContext context) {

        Promotion promotion = context.getPromotion();
        OrderInfo orderInfo = context.getOrderInfo();
        PromotionActionLevel currentLevel = context.getLevel();
        List<GoodsInfo> availableGoodsList = context.getAvailableGoodsListAfterFilter();

        // These checks yield null, not a failure result with a reason.
        if (orderInfo == null ||
                currentLevel == null ||
                CollectionUtils.isEmpty(availableGoodsList)) {
            return null;
        }

        Preferential preferential = promotion.getPreferential();

        PromotionActionLevel.LevelMatchResult levelMatchResult = matchLevel(
                preferential, orderInfo, currentLevel, availableGoodsList, context.getAvailableRelatedGoodsList());

        // The false flag marks the non-limit variant when the failure reason is built.
        if (!levelMatchResult.isSuccess()) {
            // 根据不可用原因，获取生成优惠失败直接返回的原因
            return SingleDiscountPlanGenerateResult.buildFailResult(currentLevel,
                    buildPromotionUnusableReasonWhenLevelMatchFail(
                            PreferentialTypeEnum.codeOf(preferential.getType()),
                            levelMatchResult,
                            false));
        }

        // 排序参与优惠计算的商品列表
        sortLevelMatchResultGoodsList(preferential, levelMatchResult);

        IDiscountPlanGenerator generator = DiscountPlanGeneratorFactory.get(promotion);

        if (generator == null) {
            return null;
        }

        // 计算营销活动是否有券额校验阶梯，若有，则使用券额校验专用的商品集进行优惠商品集计算, 只有满足商品券额校验梯度才能进行优惠
        int maxUsableCount = promotion.getPreferential()
                .getMaxUsableCountOfCouponAmount(context.getCouponAmountCheckGoodsInfoList(),
                        levelMatchResult.getDiscountGoodsMatchResult().getFilteredGoods(),
                        context.getOrderInfo().getGoodsInfoList());

        // A single call covers every condition good; when the related-goods result is absent, null
        // is passed for the related list.
        DiscountPlan discountPlan = generator.generateDiscountPlan(
                PromotionLevelDiscountPlanGenerateParams.builder()
                        .preferential(preferential)
                        .currentLevel(currentLevel)
                        .orderInfo(orderInfo)
                        .availableConditionGoodsList(levelMatchResult.getConditionGoodsMatchResult().getFilteredGoods())
                        .conditionGoodsThresholdValue(levelMatchResult.getConditionGoodsMatchResult().getThresholdValue())
                        .availableDiscountGoodsList(levelMatchResult.getDiscountGoodsMatchResult().getFilteredGoods())
                        .availableRelatedGoodsList(levelMatchResult.getRelateGoodsMatchResult() == null ? null : levelMatchResult.getRelateGoodsMatchResult().getFilteredGoods())
                        .maxUsableCount(maxUsableCount)
                        .build()
        );
        // The failure reason is built from all available goods after filtering, not from the
        // matched condition goods.
        if (discountPlan == null) {
            // 生成营销优惠失败
            return SingleDiscountPlanGenerateResult.buildFailResult(currentLevel,
                    buildThresholdUnusableReasonForCurrentLevel(
                            currentLevel,
                            availableGoodsList,
                            false));
        }
        return SingleDiscountPlanGenerateResult.buildSuccessResult(discountPlan, currentLevel);
    }

    /**
     * <p>营销优惠匹配营销等级的条件商品
     *
     * @param preferential 营销活动的优惠信息
     * @param orderInfo    订单信息
     * @param level        当前匹配的营销等级档位
     * @param goodsList    可用商品集
     * @return 匹配结果，如果失败则含不可用原因
     */
    @Override
    public PromotionActionLevel.LevelConditionMatchResult matchLevelConditionLimit(Preferential preferential,
                                                                                   OrderInfo orderInfo,
                                                                                   PromotionActionLevel level,
                                                                                   List<GoodsInfo> goodsList) {
        // Null is returned for missing inputs, no condition-goods limit or no goods; the limited
        // variant drops such null group results.
        if (preferential == null || orderInfo == null || level == null) {
            return null;
        }
        if (level.getConditionGoodsLimit() == null || CollectionUtils.isEmpty(goodsList)) {
            return null;
        }
        // An empty discount list is passed because only condition goods are checked here, together
        // with the filter conditions shared by all levels.
        return level.matchConditionGoodsLimit(new LevelMatchParam(orderInfo, goodsList,
                        Collections.EMPTY_LIST, DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource())),
                preferential.getFilterConditionsOfConditionGoodsForAllPromotionLevel());
    }

    /**
     * <p>营销优惠匹配营销等级的优惠商品
     *
     * @param preferential       营销活动的优惠信息
     * @param conditionGoodsList 可用条件商品集
     * @param orderInfo          订单信息
     * @param discountGoodsList  可用优惠商品集
     * @param level              当前匹配的营销等级档位
     * @return 匹配结果，如果失败则含不可用原因
     */
    @Override
    public PromotionActionLevel.LevelConditionMatchResult matchLevelDiscountLimit(Preferential preferential, OrderInfo orderInfo, PromotionActionLevel level, List<GoodsInfo> conditionGoodsList, List<GoodsInfo> discountGoodsList) {
        // Null for missing inputs, no discount-goods limit or no condition goods.
        if (preferential == null || orderInfo == null || level == null) {
            return null;
        }
        if (level.getDiscountGoodsLimit() == null || CollectionUtils.isEmpty(conditionGoodsList)) {
            return null;
        }
        // Unlike the limited variant, the level's own discount-goods limit decides the match; an
        // empty discount list is passed on to it.
        return level.matchDiscountGoodsLimit(new LevelMatchParam(orderInfo, conditionGoodsList, discountGoodsList,
                DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource())));
    }
}
