/*
 * Decides whether the discount plans a promotion would apply to an order are usable, returning the
 * reason they are not or null when they pass. checkDiscountPlanList sends each used plan through
 * checkDiscountPlan and the per-level purchase limit, then runs the whole-order purchase limit
 * checks once. checkDiscountPlan first calls a fill hook, then checks that condition and discount
 * goods are present, then hands off to one of two level checks depending on whether gifts equal
 * the condition goods. Subclasses change behaviour only through four protected hooks. The first
 * failing check decides the reason, and later checks are skipped.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.checkers;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.CheckDiscountPlanListContext;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.DiscountPlanCheckParams;
import com.sankuai.rms.promotioncenter.calculatorv3.params.match.LevelMatchParam;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Keeps no fields; all input arrives through the context or the params object, so each subclass
 * can share a single INSTANCE.
 */
public abstract class AbstractDiscountPlanChecker implements IDiscountPlanChecker {
    /**
     * 检查优惠计划列表
     */
    @Override
    public ConflictDiscountDetailInfo.UnusableDiscountType checkDiscountPlanList(CheckDiscountPlanListContext context) {
        // A null or invalid context stops here with GOODS_INVALID, so the getters below can
        // dereference the context without further null checks.
        if (context == null || !context.isValid()) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_INVALID;
        }

        List<DiscountPlan> discountPlanList = context.getCurrentDiscountDetail().getActualUsedDiscountPlanList();
        OrderInfo calculatedOrderInfo = context.getCalculatedOrderInfo();
        Promotion promotion = context.getPromotion();
        // Only the actually used plans are checked; a null or empty list means nothing matched, so
        // the result is CONDITION_NOT_MATCH rather than usable.
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }

        // A null purchase limit means no limit is configured, and every use below is guarded for
        // that case.
        AbstractPurchaseLimit purchaseLimit = promotion.getPreferential().getPurchaseLimit();

        // Plans are checked in list order and the first non-null reason is returned, so a failing
        // plan hides any purchase limit result of later plans.
        for (DiscountPlan discountPlan : discountPlanList) {
            // Each plan gets its own params object, but all of them share the same order,
            // promotion and available goods list.
            ConflictDiscountDetailInfo.UnusableDiscountType ret = checkDiscountPlan(
                    DiscountPlanCheckParams.builder()
                            .calculatedOrderInfo(calculatedOrderInfo)
                            .discountPlan(discountPlan)
                            .promotion(promotion)
                            .actualAvailableGoodsList(context.getAvailableGoodsList())
                            .build());
            if (ret != null) {
                return ret;
            }

            // 每个层级单独校验限购
            if (purchaseLimit != null && purchaseLimit.currentOrderBeyondLevelLimit(calculatedOrderInfo, promotion, discountPlan)) {
                return ConflictDiscountDetailInfo.UnusableDiscountType.DISCOUNT_GOODS_LIMIT_EXCEEDED;
            }
        }

        // 所有优惠计划遍历结束之后，再统一判断限购
        if (purchaseLimit != null && purchaseLimit.checkIfPurchaseLimitSet()) {
            // When discount goods must come from the same list as the condition goods, every
            // discount goods entry in the current detail must still be present in the calculated
            // order.
            if (DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST.getCode()
                    == promotion.getPreferential().getDiscountGoodsSource()) {
                // 检查优惠商品在订单中存在且数量与优惠数量一致
                for (GoodsDetailBean discountGoodsDetail : context.getCurrentDiscountDetail().getDiscountGoodsDetailList()) {
                    // Delivery fees are looked up among the order's addition fees by fee number,
                    // and only their presence is checked, not a count.
                    if (GoodsType.DELIVERY_FEE.getValue() == discountGoodsDetail.getType()) {
                        if (context.getCalculatedOrderInfo().getAdditionFeeInfoByFeeNo(discountGoodsDetail.getGoodsNo())
                                == null) {
                            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
                        }
                    } else {
                        GoodsInfo goodsInfo = context.getCalculatedOrderInfo().getGoodsInfoByGoodsNo(discountGoodsDetail.getGoodsNo());
                        if (goodsInfo == null) {
                            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
                        }
                        // 如果数量不同，那么仍然是优惠条件不满足
                        if (goodsInfo.getCount() != discountGoodsDetail.getDiscountCount()) {
                            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
                        }
                    }
                }
            }
            // The whole-order limit is judged on the discount goods exported from all plans
            // together. It runs whether or not the same-source check above applied.
            if (purchaseLimit.currentOrderBeyondPurchaseLimit(calculatedOrderInfo, promotion,
                    GoodsDetailBeanUtils.exportAllDiscountGoodsList(discountPlanList))) {
                return ConflictDiscountDetailInfo.UnusableDiscountType.DISCOUNT_GOODS_LIMIT_EXCEEDED;
            }
        }

        // Null means every plan passed and the discount is usable.
        return null;
    }

    /**
     * 检查优惠计划。子类可重写
     */
    @Override
    public ConflictDiscountDetailInfo.UnusableDiscountType checkDiscountPlan(DiscountPlanCheckParams params) {
        OrderInfo orderInfo = params.getCalculatedOrderInfo();

        Preferential preferential = params.getPromotion().getPreferential();
        DiscountPlan discountPlan = params.getDiscountPlan();

        // The hook runs before the goods lists are read, so a subclass can populate them first;
        // any non-null result aborts the check.
        ConflictDiscountDetailInfo.UnusableDiscountType filledResult = fillConditionGoodsAndDiscountGoodsList(params);
        if (filledResult != null) {
            return filledResult;
        }

        // Which goods count as condition goods depends on the preferential type code.
        List<GoodsDetailBean> conditionGoodsList = discountPlan.getActualConditionGoodsList(PreferentialTypeEnum.codeOf(preferential.getType()));
        List<GoodsDetailBean> discountGoodsList = discountPlan.getDiscountGoodsList();

        // Fails only when both lists are empty; a plan with just one list populated passes this
        // check.
        if (CollectionUtils.isEmpty(conditionGoodsList) && CollectionUtils.isEmpty(discountGoodsList)) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
        }

        Promotion promotion = params.getPromotion();
        // MANUAL source checks condition goods against the available goods and discount goods
        // against the whole order. Nth-discount coupons use a side-aware check against both order
        // goods and available goods. Every other case checks both lists against the available
        // goods.
        if (DiscountGoodsSourceEnum.MANUAL.getCode() == preferential.getDiscountGoodsSource()) {
            if (!GoodsUtil.containAllGoods(params.getActualAvailableGoodsList(), conditionGoodsList) || !orderInfo.containAllGoods(discountGoodsList)) {
                // The reason comes from a hook, so subclasses can report a different cause for the
                // same missing goods.
                return getUnusableReasonWhenGoodsNotExistInOrder();
            }
        } else if (promotion.isNthDiscountCoupon()) {
            if (!GoodsUtil.containAllGoodsWithSide(params.getCalculatedOrderInfo().getGoodsInfoList(), params.getActualAvailableGoodsList(), conditionGoodsList, discountGoodsList)) {
                return getUnusableReasonWhenGoodsNotExistInOrder();
            }
        } else {
            if (!GoodsUtil.containAllGoods(params.getActualAvailableGoodsList(), conditionGoodsList, discountGoodsList)) {
                return getUnusableReasonWhenGoodsNotExistInOrder();
            }
        }

        // With the goods present, the level-based rules decide the result.
        return checkDiscountPlan(preferential, orderInfo, discountPlan);
    }

    protected ConflictDiscountDetailInfo.UnusableDiscountType checkDiscountPlan(Preferential preferential,
                                                                                OrderInfo solitaireOrderInfo, DiscountPlan discountPlan) {
        // Any missing input, or a plan that resolves to no level of the preferential, yields
        // CONDITION_NOT_MATCH.
        if (discountPlan == null
                || discountPlan.getLevel(preferential.getLevelList()) == null
                || preferential == null
                || solitaireOrderInfo == null) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }

        // When gifts are the same as the condition goods, counts are checked separately for each
        // goods id instead of in aggregate.
        if (preferential.isPresentSameWithCondition()) {
            return checkDiscountPlanForLimitPresent(preferential, solitaireOrderInfo, discountPlan);
        }

        List<GoodsDetailBean> conditionGoodsList = discountPlan.getActualConditionGoodsList(
                PreferentialTypeEnum.codeOf(preferential.getType()));
        List<GoodsDetailBean> discountGoodsList = discountPlan.getDiscountGoodsList();
        PromotionActionLevel hitLevel = discountPlan.getLevel(preferential.getLevelList());

        return checkDiscountPlanForNonLimitPresent(preferential, solitaireOrderInfo,
                conditionGoodsList, discountGoodsList, hitLevel);
    }

    // 赠品与条件商品相同时，按每种商品分别校验
    protected ConflictDiscountDetailInfo.UnusableDiscountType checkDiscountPlanForLimitPresent(Preferential preferential,
                                                                                               OrderInfo solitaireOrderInfo, DiscountPlan discountPlan) {
        List<GoodsDetailBean> conditionGoodsList = discountPlan.getActualConditionGoodsList(
                PreferentialTypeEnum.codeOf(preferential.getType()));
        List<GoodsDetailBean> discountGoodsList = discountPlan.getDiscountGoodsList();
        // Plan beans are resolved to the order's goods. If either side resolves to nothing, the
        // result is GOODS_INVALID before any level rule runs.
        List<GoodsInfo> conditionGoodsInfoList = solitaireOrderInfo.getGoodsInfoFromOrder(conditionGoodsList);
        List<GoodsInfo> discountGoodsInfoList = solitaireOrderInfo.getGoodsInfoFromOrder(discountGoodsList);
        if (CollectionUtils.isEmpty(conditionGoodsInfoList)
                || CollectionUtils.isEmpty(discountGoodsInfoList)) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_INVALID;
        }
        PromotionActionLevel hitLevel = discountPlan.getLevel(preferential.getLevelList());
        // 检查条件商品是否符合条件
        ConditionGoodsLimit conditionGoodsLimit = hitLevel.getConditionGoodsLimit();
        // The condition limit also gets the filters that apply across all promotion levels, plus
        // an empty third list.
        if (conditionGoodsLimit != null && !conditionGoodsLimit.checkIfConditionGoodsMatchLimit(
                new LevelMatchParam(solitaireOrderInfo, conditionGoodsInfoList, Collections.EMPTY_LIST,
                        DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource())),
                preferential.getFilterConditionsOfConditionGoodsForAllPromotionLevel())) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }
        // 检查优惠商品是否符合条件
        DiscountGoodsLimit discountGoodsLimit = hitLevel.getDiscountGoodsLimit();
        if (discountGoodsLimit != null && !discountGoodsLimit.checkIfDiscountGoodsMatchLimit(
                new LevelMatchParam(solitaireOrderInfo, discountGoodsInfoList, Collections.EMPTY_LIST,
                        DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource())))) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }

        // This check is off by default and runs only when a subclass enables it.
        if (needCheckDiscountGoodsCount()) {
            // 校验赠品数量与订单中商品数量是否一致
            if (!GoodsUtil.isGoodsCountEqual(solitaireOrderInfo.getGoodsInfoList(), discountGoodsList)) {
                return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
            }
        }

        // 检查每一种优惠商品的优惠数量限制
        Map<Long, List<GoodsInfo>> goodsId2GoodsInfoMapOfConditionGoods = GoodsUtilV2
                .mapBySkuIdOrComboId(conditionGoodsInfoList);
        Map<Long, List<GoodsInfo>> goodsId2GoodsInfoMapOfDiscountGoods = GoodsUtilV2
                .mapBySkuIdOrComboId(discountGoodsInfoList);
        Map<Long, List<GoodsDetailBean>> goodsId2GoodsBeanMapOfConditionGoods = GoodsDetailBeanUtils
                .mapGoodsDetailBeanBySkuId(conditionGoodsList);
        Map<Long, List<GoodsDetailBean>> goodsId2GoodsBeanMapOfDiscountGoods = GoodsDetailBeanUtils
                .mapGoodsDetailBeanBySkuId(discountGoodsList);

        // The two bean key sets must be equal. For example, condition goods {A, B} with discount
        // goods {A} fail with CAMPAIGN_RULE_NOT_MATCH.
        if (!goodsId2GoodsBeanMapOfConditionGoods.keySet().containsAll(goodsId2GoodsBeanMapOfDiscountGoods.keySet())
                || !goodsId2GoodsBeanMapOfDiscountGoods.keySet().containsAll(goodsId2GoodsBeanMapOfConditionGoods.keySet())) {
            // 条件与优惠商品必须完全一致，否则有商品不在对方集合中
            return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
        }

        for (Long discountGoodsId : goodsId2GoodsBeanMapOfDiscountGoods.keySet()) {
            List<GoodsInfo> seriesGoodsInfoOfCondition = goodsId2GoodsInfoMapOfConditionGoods.get(discountGoodsId);
            List<GoodsInfo> seriesGoodsInfoOfDiscount = goodsId2GoodsInfoMapOfDiscountGoods.get(discountGoodsId);

            // A goods id with no order goods on either side, for example because the key spaces
            // differ, fails as a campaign rule mismatch.
            if (CollectionUtils.isEmpty(seriesGoodsInfoOfCondition)
                    || CollectionUtils.isEmpty(seriesGoodsInfoOfDiscount)) {
                return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
            }

            // The number of usable discounts is computed from this goods id's condition goods
            // only, not from the whole order's condition goods.
            BigDecimal maxTimesOfDiscount = hitLevel.getMaxUsableDiscountCount(solitaireOrderInfo, seriesGoodsInfoOfCondition);
            // Zero or negative means the level is not reached for this goods id.
            if (maxTimesOfDiscount.compareTo(BigDecimal.ZERO) <= 0) {
                return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
            }

            // The cap is derived from the usable times and this goods id's summed condition bean
            // count. If the cap is 2 and the discount beans sum to 3, the check fails; a sum of 2
            // passes.
            BigDecimal maxLimitOfDiscountGoodsCount = hitLevel.getMaxDiscountableGoodsCount(maxTimesOfDiscount,
                    GoodsDetailBeanUtils.sumActualDiscountGoodsCount(goodsId2GoodsBeanMapOfConditionGoods.get(discountGoodsId)));
            BigDecimal countOfDiscountGoods = GoodsDetailBeanUtils.sumActualDiscountGoodsCount(goodsId2GoodsBeanMapOfDiscountGoods.get(discountGoodsId));
            // 实际优惠商品数量不能大于推导出的优惠商品数要求
            if (countOfDiscountGoods.compareTo(maxLimitOfDiscountGoodsCount) > 0) {
                return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
            }
        }

        // Every goods id stayed within its own cap.
        return null;
    }

    /**
     * Applies the same checks as the per-goods path, but in aggregate across all condition and
     * discount goods of the plan.
     */
    protected ConflictDiscountDetailInfo.UnusableDiscountType checkDiscountPlanForNonLimitPresent(Preferential preferential,
                                                                                                  OrderInfo solitaireOrderInfo, List<GoodsDetailBean> conditionGoodsList,
                                                                                                  List<GoodsDetailBean> discountGoodsList, PromotionActionLevel hitLevel) {
        List<GoodsInfo> conditionGoodsInfoList = solitaireOrderInfo.getGoodsInfoFromOrder(conditionGoodsList);
        List<GoodsInfo> discountGoodsInfoList = solitaireOrderInfo.getGoodsInfoFromOrder(discountGoodsList);
        if (CollectionUtils.isEmpty(conditionGoodsInfoList)
                || CollectionUtils.isEmpty(discountGoodsInfoList)) {
            // GOODS_INVALID here means plan goods that cannot be found in the order.
            return ConflictDiscountDetailInfo.UnusableDiscountType.GOODS_INVALID;
        }

        // 检查条件商品是否符合条件
        ConditionGoodsLimit conditionGoodsLimit = hitLevel.getConditionGoodsLimit();
        if (conditionGoodsLimit != null && !conditionGoodsLimit.checkIfConditionGoodsMatchLimit(
                new LevelMatchParam(solitaireOrderInfo, conditionGoodsInfoList, Collections.EMPTY_LIST,
                        DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource())),
                preferential.getFilterConditionsOfConditionGoodsForAllPromotionLevel())) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }
        // 检查优惠商品是否符合条件
        DiscountGoodsLimit discountGoodsLimit = hitLevel.getDiscountGoodsLimit();
        if (discountGoodsLimit != null && !discountGoodsLimit.checkIfDiscountGoodsMatchLimit(
                new LevelMatchParam(solitaireOrderInfo, discountGoodsInfoList, Collections.EMPTY_LIST,
                        DiscountGoodsSourceEnum.codeOf(preferential.getDiscountGoodsSource())))) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }
        if (needCheckDiscountGoodsCount()) {
            // 校验赠品数量与订单中商品数量是否一致
            if (!GoodsUtil.isGoodsCountEqual(solitaireOrderInfo.getGoodsInfoList(), discountGoodsList)) {
                return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
            }
        }

        // 检查优惠商品的优惠数量限制
        // 获取层级自动匹配后，真正使用的优惠次数
        BigDecimal maxUsableDiscountCount = hitLevel.getMaxUsableDiscountCount(solitaireOrderInfo, conditionGoodsInfoList);

        // A non-positive count means no discount can be given at this level.
        if (maxUsableDiscountCount.compareTo(BigDecimal.ZERO) <= 0) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH;
        }

        // For example, a cap of 4 lets up to 4 discount goods pass at the comparison below, and 5
        // fails.
        BigDecimal maxDiscountableGoodsCount = hitLevel.getMaxDiscountableGoodsCount(maxUsableDiscountCount, GoodsDetailBeanUtils.sumActualDiscountGoodsCount(conditionGoodsList));
        BigDecimal countOfDiscountGoods;
        // This hook chooses the count being compared: the goods' original quantities in the order,
        // or the actual discount counts recorded on the plan beans.
        if (needCheckOriginalDiscountGoodsCount()) {
            // 按照订单中商品原本数量判定
            countOfDiscountGoods = GoodsUtilV2.sumGoodsCount(discountGoodsInfoList);
        } else {
            // 实际优惠商品数量不能大于推导出的优惠商品数要求
            countOfDiscountGoods = GoodsDetailBeanUtils.sumActualDiscountGoodsCount(discountGoodsList);
        }
        if (countOfDiscountGoods.compareTo(maxDiscountableGoodsCount) > 0) {
            return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
        }

        return null;
    }

    /**
     * 当子类对象某些自定义字段缺失时，可补充
     */
    protected ConflictDiscountDetailInfo.UnusableDiscountType fillConditionGoodsAndDiscountGoodsList(DiscountPlanCheckParams params) {
        // By default nothing is filled, and checkDiscountPlan goes on with the plan as given.
        return null;
    }

    /**
     * 商品不在订单中时的不可用原因
     *
     * @return 缺省情况下是优惠条件不满足
     */
    protected ConflictDiscountDetailInfo.UnusableDiscountType getUnusableReasonWhenGoodsNotExistInOrder() {
        // Subclasses override this to report a different reason.
        return ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH;
    }

    /**
     * 是否需要校验赠品数量与条件菜品数量。
     */
    protected boolean needCheckDiscountGoodsCount() {
        // When false, the equality check between gift counts and order counts is skipped in both
        // level paths.
        return false;
    }

    /**
     * 是否需要校验原始优惠商品数量（基于订单中商品原始数量，而不是推导过的数量）
     */
    protected boolean needCheckOriginalDiscountGoodsCount() {
        // When false, the non-limit path compares the summed actual discount counts on the beans.
        return false;
    }
}
