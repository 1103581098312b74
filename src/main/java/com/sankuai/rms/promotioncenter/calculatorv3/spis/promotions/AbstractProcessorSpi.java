/*
 * Holds the shared steps of promotion processors. These steps check a match context, narrow the
 * goods a promotion may apply to during matching, recheck order-time conditions on condition goods
 * at calculation time, and mark goods and update prices after a discount. The match filter runs
 * promotion conditions, then extra exclusions, then share relations, then a rule check, and stops
 * at the first failure. Along the way the MatchPromotionContext is updated with the latest
 * available goods list. checkOnly, calculateOnly and filterAvailableGoodsForPromotionCal are left
 * to concrete subclasses, and checkRule and updateDiscountGoodsList are default hooks they may
 * override.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.spis.promotions;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsPriceUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAvaliableGoodsFilterResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionDisplayConfig;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CalculatePromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.MatchPromotionContext;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.CommonDetailCheckParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.rms.promotioncenter.calculatorv3.spis.sharerelations.ShareRelationSpiFactory;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 商品匹配的spi模板方法
 */
@SuppressWarnings(value = "unchecked")
public abstract class AbstractProcessorSpi implements IPromotionProcessorSpi {


    /**
     * A null or invalid context gives an unusable result with exactly one CONTEXT_ERROR reason.
     * Otherwise the result is usable and carries the context's promotion, with no reason list set.
     */
    @Override
    public CommonMatchResult preCheckContext(MatchPromotionContext matchPromotionContext) {
        CommonMatchResult result = new CommonMatchResult();
        if (matchPromotionContext == null || !matchPromotionContext.isValid()) {
            // The failure branch also covers a null context, so the promotion is read only when
            // the context exists.
            result.setPromotion(matchPromotionContext == null ? null : matchPromotionContext.getPromotion());
            result.setUsable(false);
            result.setUnusableReasonList(Lists.newArrayList(new UnusableReason(PromotionUnusableReason.CONTEXT_ERROR)));
        } else {
            result.setPromotion(matchPromotionContext.getPromotion());
            result.setUsable(true);
        }
        return result;
    }

    /**
     * Each stage's filtered goods feed the next stage. On a failure, that stage's result is
     * wrapped and returned, so later stages never run. On full success the share-relation result
     * is returned, not the rule-check result.
     */
    @Override
    public PromotionAvaliableGoodsFilterResult filterAvailableGoodsForPromotionMatch(MatchPromotionContext matchPromotionContext) {
        // One condition context is reused across all stages, and its available and filtered lists
        // are overwritten between them.
        ConditionMatchContext ConditionMatchContext = new ConditionMatchContext(matchPromotionContext);

        ConditionMatchResult result = filterAvailableGoodsByPromotionConditionForMatch(ConditionMatchContext);
        if (!result.isMatchSuccess()) {
            return new PromotionAvaliableGoodsFilterResult(result);
        }

        // The condition-filtered goods are stored on the match context and also seeded into both
        // lists of the condition context, because additionalFilterAvailableGoodsForMatch reads
        // getAvailableGoodsList.
        matchPromotionContext.setAvailableGoodsListAfterConditionFilter(result.getFilteredGoods());
        ConditionMatchContext.setAvailableGoodsList(result.getFilteredGoods());
        ConditionMatchContext.setFilteredGoodsList(result.getFilteredGoods());

        result = additionalFilterAvailableGoodsForMatch(ConditionMatchContext);
        if (!result.isMatchSuccess()) {
            return new PromotionAvaliableGoodsFilterResult(result);
        } else {
            // The match context now holds the list left after the extra exclusions, and this
            // context is what the share-relation spi receives next.
            matchPromotionContext.setAvailableGoodsListAfterConditionFilter(result.getFilteredGoods());
        }

        //按共享关系过滤商品
        PromotionAvaliableGoodsFilterResult shareRelaionFilterResult = ShareRelationSpiFactory.getShareRelationSpi(matchPromotionContext.getPromotion()).filterAvailableGoodsByShareRelationForPromotionMatch(matchPromotionContext, null);
        // The share-relation result is already a PromotionAvaliableGoodsFilterResult, so on
        // failure it is returned as is.
        if (!shareRelaionFilterResult.isMatchSuccess()) {
            return shareRelaionFilterResult;
        }
        // The rule check runs only against the goods that remain after share-relation filtering.
        ConditionMatchContext.setFilteredGoodsList(shareRelaionFilterResult.getAvailableGoodsListAfterConditionFilter());


        //规则匹配商品检查
        result = checkRuleMatchedGoodsList(ConditionMatchContext);
        if (!result.isMatchSuccess()) {
            return new PromotionAvaliableGoodsFilterResult(result);
        }
        // Its goods list becomes the final available list for matching.
        return shareRelaionFilterResult;
    }

    /**
     * 优惠方案初始筛选：按活动条件过滤匹配时的可用商品
     *
     * @param ConditionMatchContext
     * @return
     */
    protected ConditionMatchResult filterAvailableGoodsByPromotionConditionForMatch(ConditionMatchContext ConditionMatchContext) {
        // The promotion applies its own match conditions to the context.
        return ConditionMatchContext.getPromotion()
                .filterAvailableGoodsListForMatch(ConditionMatchContext);
    }

    /**
     * Drops goods whose numbers are coupon-related, have an invalid unit price, or are present
     * goods of the same discount type as this promotion. Example: from goods A, B and C, if A is
     * coupon-related and C is such a present, only B remains. If all are removed, the result is a
     * NO_SUITABLE_GOODS failure with an empty list.
     */
    protected ConditionMatchResult additionalFilterAvailableGoodsForMatch(ConditionMatchContext ConditionMatchContext) {
        Set<String> invalidPriceGoodsNoSet = GoodsUtilsV2.exportUnitPriceInvalidGoodsNo(ConditionMatchContext.getAvailableGoodsList());
        //优惠券关联商品不参与优惠
        Set<String> filterGoodsNoSet = Sets.newHashSet(
                OrderUtil.getGoodsCouponRelatedGoodsNo(ConditionMatchContext.getOrderInfo()));
        // Using a set means a goods number that falls into several exclusion groups is removed
        // once.
        filterGoodsNoSet.addAll(invalidPriceGoodsNoSet);

        //过滤同类型的赠菜
        List<GoodsInfo> needFilterPresentGoodsList = OrderUtil.findDiscountGoodsByDiscountType(ConditionMatchContext.getOrderInfo(),
                CalculatorConfig.INSTANCE.getPresentGoodsOfDiscountsByDiscountMode(
                        ConditionMatchContext.getPromotion().exportPromotionGroupKey(null).getPromotionType()));
        // The present goods to exclude are chosen by the promotion type from the promotion's group
        // key.
        if (CollectionUtils.isNotEmpty(needFilterPresentGoodsList)) {
            List<String> needFilterPresentGoodsNoSet = GoodsUtilV2.getGoodsNoOfGoodsInfo(needFilterPresentGoodsList);
            filterGoodsNoSet.addAll(needFilterPresentGoodsNoSet);
        }

        // When there is nothing to exclude, the available list is passed through unchanged as a
        // success.
        if(CollectionUtils.isEmpty(filterGoodsNoSet)){
            return new ConditionMatchResult(ConditionMatchResult.success(), ConditionMatchContext.getAvailableGoodsList());
        }

        List<GoodsInfo> availableGoodsInfoList = GoodsUtilsV2.filterOffGoodsList(ConditionMatchContext.getAvailableGoodsList(), filterGoodsNoSet);
        // An empty list after exclusion makes the promotion unusable for this order.
        if(CollectionUtils.isEmpty(availableGoodsInfoList)){
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), Lists.newArrayList());
        }
        return new ConditionMatchResult(
                ConditionMatchResult.success(), availableGoodsInfoList);
    }

    /**
     * 检查规则匹配的商品列表
     *
     * @param ConditionMatchContext
     * @return
     */
    protected ConditionMatchResult checkRuleMatchedGoodsList(ConditionMatchContext ConditionMatchContext) {
        return ConditionMatchContext.getPromotion()
                .checkRuleMatchedGoodsList(ConditionMatchContext);
    }

    /**
     * 优惠券金额检查
     *
     * @param promotion
     * @param availableGoodsInfoList
     * @param appointGoodsInfoList
     * @return
     */
    protected UnusableReason checkCouponAmountCondition(Promotion promotion, List<GoodsInfo> availableGoodsInfoList,
                                                        List<GoodsInfo> appointGoodsInfoList) {
        // A null promotion yields null instead of a reason.
        if (promotion == null) {
            return null;
        }
        return promotion.checkCouponAmountCondition(availableGoodsInfoList,
                appointGoodsInfoList);
    }

    /**
     * 优惠方案初始筛选：按活动条件过滤计算时的可用商品
     *
     * @param ConditionMatchContext
     * @return
     */
    protected ConditionMatchResult filterAvailableGoodsByPromotionConditionForCal(ConditionMatchContext ConditionMatchContext) {
        return ConditionMatchContext.getPromotion()
                .filterAvailableGoodsListForCal(ConditionMatchContext);
    }

    /**
     * 再次检查优惠详情中的条件商品是否满足下单时间条件
     *
     * @param context
     * @return
     */
    protected ConditionMatchResult checkIfConditionGoodsListIsAvailable(CalculatePromotionContext context) {
        // A missing context, discount detail or calculated order gives CONTEXT_ERROR with an empty
        // goods list.
        if (context == null || context.getPromotionDiscountDetail() == null || context.getCalculatedOrderInfo() == null) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR), Lists.newArrayList());
        }
        CommonDiscountDetail discountDetail = context.getPromotionDiscountDetail();
        //无需校验时间时直接通过
        if (!discountDetail.isNeedCheckTime()) {
            // A detail that does not need a time check passes at once with an empty goods list.
            return new ConditionMatchResult(Status.SUCCESS, Lists.newArrayList());
        }
        List<String> usedConditionGoodsNoList = discountDetail.getConditionGoodsNoList();
        // With no recorded condition goods there is nothing to recheck, so the result is success.
        if(CollectionUtils.isEmpty(usedConditionGoodsNoList)){
            return new ConditionMatchResult(ConditionMatchResult.success(), Lists.newArrayList());
        }
        // Goods are looked up by number in the calculated order, so the time condition is judged
        // against the order as it stands after calculation.
        List<GoodsInfo> usedConditionGoodsList = context.getCalculatedOrderInfo().getGoodsInfoFromOrderByGoodsNoList(usedConditionGoodsNoList);
        //时间
        ConditionMatchResult filterResult = discountDetail.getPromotion().filterGoodsInfoByOrderTimeCondition(usedConditionGoodsList);
        // A null or failed time-filter result is passed back unchanged.
        if (filterResult == null || !filterResult.isMatchSuccess()) {
            return filterResult;
        }

        //有条件商品不满足时间条件则不可用
        if(filterResult.getFilteredGoods().size() != usedConditionGoodsList.size()){
            // Losing even one condition good fails the whole detail. For example, 3 condition
            // goods with 2 passing gives TIME_NOT_SUITABLE, not a partial result.
            return new ConditionMatchResult(
                    ConditionMatchResult.failure(PromotionUnusableReason.TIME_NOT_SUITABLE), Lists.newArrayList());
        }
        // On success the filtered goods match the used condition goods in count.
        return filterResult;
    }

    /**
     * 标记参与条件商品
     *
     * @param order
     * @param promotionDiscountGoodsList
     * @param displayConfig
     */
    protected void markConditionGoodsByDetailBeanList(OrderInfo order, List<GoodsDetailBean> promotionDiscountGoodsList,
                                                      PromotionDisplayConfig displayConfig) {
        // Tagging and count updating each depend on their own display flag, so both, either or
        // neither may run.
        if (displayConfig.isMarkConditionGoodsTag()) {
            GoodsUtil.markConditionGoodsByDetailBeanList(order.getGoodsInfoList(),promotionDiscountGoodsList);
        }
        //更新参与条件商品份数
        if (displayConfig.isUpdateConditionGoodsCount()) {
            // Condition-goods counts are updated through the same helper used for discount-goods
            // counts.
            GoodsUtil.updateGoodsDiscountCount(order.getGoodsInfoList(),
                    promotionDiscountGoodsList);
        }
    }

    /**
     * 标记参与优惠商品
     *
     * @param order
     * @param promotionDiscountGoodsList
     * @param displayConfig
     */
    protected void markDiscountGoodsByDetailBeanList(OrderInfo order, List<GoodsDetailBean> promotionDiscountGoodsList,
                                                     PromotionDisplayConfig displayConfig) {

        // One helper call is made when either tag flag is set, and both flags are passed so it
        // knows which tags to apply.
        if (displayConfig.isMarkDiscountGoodsTag() || displayConfig.isMarkUseDiscountTag()) {
            GoodsUtil.markDiscountGoodsByDetailBeanList(order.getGoodsInfoList(),promotionDiscountGoodsList,
                    displayConfig.isMarkDiscountGoodsTag(), displayConfig.isMarkUseDiscountTag());
        }
        //更新参与优惠总份数
        if (displayConfig.isUpdateDiscountGoodsCount()) {
            // This runs independently of the tag step above, under its own flag.
            GoodsUtil.updateGoodsDiscountCount(order.getGoodsInfoList(),
                    promotionDiscountGoodsList);
        }

    }

    /**
     * 从折扣金额更新应收金额
     *
     * @param orderInfo
     * @param goodsDetailMap
     */
    protected void updateOrderTotalPrices(OrderInfo orderInfo, Map<GoodsCalculateItemKey, GoodsDiscountDetail> goodsDetailMap) {
        // A null order or an empty detail map makes this method a no-op.
        if (orderInfo == null) {
            return;
        }
        if (CollectionUtils.isEmpty(goodsDetailMap)) {
            return;
        }
        // Goods actual totals are updated first, then combo attribute prices across the order's
        // full goods list from getAllGoodsInfoList.
        GoodsPriceUtils.updateGoodsActualTotalPriceByGoodsDiscountDetail(orderInfo, goodsDetailMap);
        GoodsPriceUtils
                .updateComboAttrActualPrice(orderInfo.getAllGoodsInfoList(), goodsDetailMap);
    }

    /**
     * 更新优惠券门槛金额
     *
     * @param orderInfo
     * @param goodsDetailMap
     */
    protected void updateOrderCouponThreshold(OrderInfo orderInfo,
                                              Map<GoodsCalculateItemKey, GoodsDiscountDetail> goodsDetailMap) {
        // Updates the coupon-threshold actual totals, which are separate from the totals updated
        // by updateOrderTotalPrices.
        GoodsPriceUtils.updateGoodsActualTotalPriceOfCouponThreshold(orderInfo, goodsDetailMap);
    }

    /**
     * 特殊规则检测，默认无限制
     *
     * @param params
     * @return
     */
    protected ConflictDiscountDetailInfo.UnusableDiscountType checkRule(CommonDetailCheckParams params) {
        // Returning null means no special restriction, and subclasses override this to report an
        // unusable type.
        return null;
    }

    /**
     * 更新优惠商品列表，默认不处理
     *
     * @param order
     * @param commonDiscountPlan
     * @param result
     */
    protected void updateDiscountGoodsList(OrderInfo order, DiscountPlan commonDiscountPlan,
                                           List<GoodsDiscountDetail> result) {

    }
}
