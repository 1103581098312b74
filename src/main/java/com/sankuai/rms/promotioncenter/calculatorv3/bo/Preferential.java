/*
 * Holds the discount settings of one promotion and answers questions about them during
 * calculation: which goods take part, which tiers (levels) match, whether the coupon amount
 * threshold is met, and how many times a discount can apply. Most methods read the shared
 * levelList, so its order matters. getDownstairsLevel passes that same list to a sort utility, so
 * any reordering it makes is seen by later calls such as filterAvailableGoodsInfo, mapByLevelId
 * and getPromotionActionList. fillLevelDiscountLimitLevelId writes level ids into the purchase
 * limit's rule objects, so it must run before those rules are read by level id.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConditionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromotionActionLevelUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountPlanGenerateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PromotionActionLevelExecuteTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.PromotionUnusableReasonUtils;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CalRule;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * With the no-args constructor the field initializers below apply (default generate strategy,
 * calRule, executeType, empty levelList). The all-args constructor sets every field from its
 * arguments in declaration order.
 */
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class Preferential {

    /**
     * 优惠类型
     * @see PreferentialTypeEnum
     */
    private int type;

    /**
     * 优惠方案生成策略
     */
    private DiscountPlanGenerateStrategy discountPlanGenerateStrategy = DiscountPlanGenerateStrategy.DEFAULT_INSTANCE;

    /**
     * 优惠活动适用规则
     * @see CalRule
     */
    private int calRule = CalRule.DEFAULT_DISCOUNT_ORDER.getValue();
    
    /**
     * 是否赠送与条件商品相同的菜品
     */
    private boolean presentSameWithCondition;

    /**
     * 限购规则
     * @see AbstractPurchaseLimit
     */
    private AbstractPurchaseLimit purchaseLimit;

    /**
     * 优惠限额条件: 使用券生效的最低金额
     */
    private ConditionGoodsLimit couponAmountCondition;

    /**
     * 阶梯条件
     */
    private List<ICondition> filterConditionsOfConditionGoodsForAllPromotionLevel;

    /**
     * 阶梯列表
     */
    private List<PromotionActionLevel> levelList = Lists.newArrayList();

    /**
     * 筛选实际参与计算商品的条件
     */
    private List<ICondition> targetExcludeConditionList;
    
    /**
     * 阶梯执行方式
     *
     * @see PromotionActionLevelExecuteTypeEnum
     */
    private int executeType = PromotionActionLevelExecuteTypeEnum.AUTO_EXECUTE_ONE.getCode();

    /**
     * 优惠出赠品来源
     *
     * @see DiscountGoodsSourceEnum
     */
    private int discountGoodsSource;

    /**
     * 展示配置信息
     */
    private PromotionDisplayConfig displayConfig;

    /**
     * 是否支持根据特定总价动态适应条件商品列表
     */
    private boolean supportDynamicConditionGoodsList = false;

    /**
     * Tiers are compared by set inclusion in one direction only. Other fields are compared by
     * value. couponAmountCondition, discountPlanGenerateStrategy and both condition lists are not
     * compared.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final Preferential that = (Preferential) other;
        // 本方每个阶梯都需在对方阶梯列表中找到等价阶梯
        if (CollectionUtils.isNotEmpty(levelList)) {
            // Each own level must have a counterpart that satisfies level.eq. Extra levels in the
            // other list are ignored: own [L1] against other [L1, L2] passes this loop.
            for (PromotionActionLevel level : levelList) {
                boolean found = false;
                for (PromotionActionLevel otherLevel : that.levelList) {
                    if (level.eq(otherLevel)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
        } else if (CollectionUtils.isNotEmpty(that.levelList)) {
            return false;
        }

        // Objects.equals lets purchaseLimit and displayConfig be null on both sides and still
        // match.
        return (this.presentSameWithCondition == that.presentSameWithCondition)
                && (this.supportDynamicConditionGoodsList == that.supportDynamicConditionGoodsList)
                && (this.type == that.type)
                && (this.calRule == that.calRule)
                && (Objects.equals(this.purchaseLimit, that.purchaseLimit))
                && (this.executeType == that.executeType)
                && (this.discountGoodsSource == that.discountGoodsSource)
                && (Objects.equals(this.displayConfig, that.displayConfig));
    }

    /**
     * 按门槛值降序排序后取第一个阶梯
     *
     * @return
     */
    public PromotionActionLevel getDownstairsLevel() {
        // Returns null for a missing or empty list instead of failing.
        if (CollectionUtils.isEmpty(levelList)) {
            return null;
        }
        // The utility receives the field itself, not a copy, so index 0 afterwards is taken as the
        // highest-threshold tier, and any reordering stays in levelList.
        PromotionActionLevelUtilsV2.sortLevelsByThresholdDesc(levelList);
        return levelList.get(0);
    }

    /**
     * 按字段比较，阶梯列表按包含关系比较
     *
     * @param other
     * @return
     */
    public boolean eq(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final Preferential that = (Preferential) other;

        // Unlike equals, levels are checked with List.containsAll, which uses
        // PromotionActionLevel.equals rather than eq. This object's list must include all of the
        // other's levels: own [L1, L2] against other [L1] passes. purchaseLimit is compared by
        // calling equals on this side's value.
        return (this.presentSameWithCondition == that.presentSameWithCondition)
                && (this.supportDynamicConditionGoodsList == that.supportDynamicConditionGoodsList)
                && (this.type == that.type)
                && (this.calRule == that.calRule)
                && (this.purchaseLimit.equals(that.purchaseLimit))
                && (this.levelList.containsAll(that.levelList))
                && (this.executeType == that.executeType)
                && (this.discountGoodsSource == that.discountGoodsSource)
                && (Objects.equals(this.displayConfig, that.displayConfig));
    }

    /**
     * True as soon as any one tier allows attribute prices to be discounted. False when there are
     * no tiers.
     */
    public boolean isAttrSupportDiscount() {
        if (CollectionUtils.isEmpty(levelList)) {
            return false;
        }
        for (PromotionActionLevel promotionActionLevel : levelList) {
            if (promotionActionLevel.isAttrPriceSupportDiscount()) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no exclusion conditions the caller's list is returned as is, the same instance.
     * Otherwise the result is always a new list.
     */
    public List<GoodsCalculateItem> filterActualCalculateItem(List<GoodsCalculateItem> calculateItemList, OrderInfo orderInfo) {
        if (CollectionUtils.isEmpty(targetExcludeConditionList)) {
            return calculateItemList;
        }
        // Without order goods there is nothing to match the conditions against, so no item takes
        // part.
        if (orderInfo == null || CollectionUtils.isEmpty(orderInfo.getGoodsInfoList())) {
            return Lists.newArrayList();
        }
        //寻找到所对应的orderInfo中的GoodsInfo
        final List<GoodsInfo> goodsInfoList = orderInfo.getGoodsInfoFromOrder(calculateItemList);
        // Items are mapped back to the order's GoodsInfo so the conditions can run on goods data.
        // If none map, nothing takes part.
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Lists.newArrayList();
        }
        final ConditionMatchContext context = new ConditionMatchContext(null, goodsInfoList);
        final ConditionMatchResult result = ConditionUtils.match(targetExcludeConditionList, context);
        // A failed or missing match excludes every item, including normal dishes, not just combo
        // side dishes.
        if (result == null || !result.isMatchSuccess()) {
            return Lists.newArrayList();
        }
        final Set<GoodsCalculateItemKey> goodsCalculateItemKeySet = GoodsUtilV2.exporyGoodsCalculateItemKeySet(result.getFilteredGoods());
        if (CollectionUtils.isEmpty(goodsCalculateItemKeySet)) {
            return Lists.newArrayList();
        }
        final List<GoodsCalculateItem> actualGoodsCalculateItemList = Lists.newArrayList();
        for (GoodsCalculateItem calculateItem : calculateItemList) {
            // Only items that are both combo and side dish are filtered. A plain dish, or a combo
            // item that is not a side dish, is kept even if the conditions filtered it out.
            if (!calculateItem.isCombo() || !calculateItem.isSideDish()) {
                //正常菜品
                actualGoodsCalculateItemList.add(calculateItem);
                continue;
            }
            //套餐子菜需在条件筛选结果中才保留
            if (goodsCalculateItemKeySet.contains(calculateItem.exportGoodsDetailGroupKey())) {
                actualGoodsCalculateItemList.add(calculateItem);
            }
        }

        return actualGoodsCalculateItemList;
    }

    /**
     * 判断是否满足阶梯条件
     * @param orderInfo
     * @param availableGoodsInfoList
     * @return
     */
    public ConditionMatchResult filterAvailableGoodsInfo(OrderInfo orderInfo, List<GoodsInfo> availableGoodsInfoList) {
        // One context serves every tier. Available and filtered goods both start as the same
        // passed-in list.
        final ConditionMatchContext context = ConditionMatchContext.builder()
                .orderInfo(orderInfo)
                .availableGoodsList(availableGoodsInfoList)
                .filteredGoodsList(availableGoodsInfoList)
                .build();
        final List<GoodsInfo> allActualGoodsInfoList = Lists.newArrayList();
        final Set<Object> allActualGoodsNoSet = Sets.newHashSet();

        // Without tiers the result is a CONTEXT_ERROR failure, but it still carries the input
        // goods list.
        if (CollectionUtils.isEmpty(levelList)) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR), availableGoodsInfoList);
        }
        ConditionMatchResult conditionMatchResult;
        //多层阶梯
        for (PromotionActionLevel actionLevel : levelList) {
            conditionMatchResult = actionLevel.filterAvailableGoodsList(context, filterConditionsOfConditionGoodsForAllPromotionLevel,
                    DiscountGoodsSourceEnum.codeOf(discountGoodsSource));
            if (conditionMatchResult == null || !conditionMatchResult.isMatchSuccess()) {
                continue;
            }
            //每多一档，则合并适用的产品
            final List<GoodsInfo> filteredGoodsInfoList = conditionMatchResult.getFilteredGoods();
            for (GoodsInfo actualGoodsInfo : filteredGoodsInfoList) {
                // The result is the union of the goods kept by the tiers, deduplicated by goodsNo,
                // with the first occurrence kept. For example, tier 1 keeps A, B and tier 2 keeps
                // B, C, giving A, B, C.
                if (allActualGoodsNoSet.contains(actualGoodsInfo.getGoodsNo())) {
                    continue;
                }
                allActualGoodsInfoList.add(actualGoodsInfo);
                allActualGoodsNoSet.add(actualGoodsInfo.getGoodsNo());
            }
        }
        // Reached when no tier matched, or matching tiers kept no goods. Either way the result is
        // NO_SUITABLE_GOODS with an empty list.
        if (CollectionUtils.isEmpty(allActualGoodsInfoList)) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), Lists.newArrayList());
        }
        return new ConditionMatchResult(Status.SUCCESS, allActualGoodsInfoList);
    }

    public boolean hasConfigPurchaseLimit() {
        // No limit object means no purchase limit, so this returns false rather than failing.
        if (purchaseLimit == null) {
            return false;
        }
        return purchaseLimit.checkIfPurchaseLimitSet();
    }

    public boolean continueMatchNextLevel(DiscountPlan discountPlan) {
        // A missing plan, or a plan without condition goods, always lets matching move on to the
        // next tier.
        if (discountPlan ==  null || CollectionUtils.isEmpty(discountPlan.getConditionGoodsList())){
            return true;
        }
        // Only when the plan has condition goods and executeType is 2 does matching stop. Every
        // other execute type continues.
        if (executeType == 2) {
            return false;
        }
        return true;
    }

    public PromotionActionLevel getLevelByThresholdValue(BigDecimal thresholdValue) {
        if (thresholdValue == null || CollectionUtils.isEmpty(this.levelList)) {
            return null;
        }
        for (PromotionActionLevel level : this.levelList) {
            // BigDecimal.equals also compares scale, so 100 does not match a tier whose threshold
            // is 100.00. The first matching tier in list order wins, and tiers without a goods
            // limit are skipped.
            if (level != null && level.getConditionGoodsLimit() != null && level.getConditionGoodsLimit().getThresholdValue().equals(thresholdValue)) {
                return level;
            }
        }
        return null;
    }
    /**
     * Flattens the actions of all tiers in tier order into a new list, and returns an empty list
     * when there are no tiers.
     */
    public List<PromotionAction> getPromotionActionList() {
        if (CollectionUtils.isEmpty(levelList)) {
            return Lists.newArrayList();
        }
        final List<PromotionAction> result = Lists.newArrayList();
        for (PromotionActionLevel actionLevel : levelList) {
            result.addAll(actionLevel.getPromotionActionList());
        }
        return result;
    }

    public UnusableReason checkCouponAmountCondition(List<GoodsInfo> suitableGoodsInfoList, List<GoodsInfo> allGoodsInfoList,
                                                     boolean couponAmountIsComputeWithDeliveryFee, int priceUnit) {
        // A null return means the coupon is usable. No condition means no minimum amount.
        if (couponAmountCondition == null) {
            // 不设置使用门槛
            return null;
        }
        // 过滤套餐主菜及配送费
        final List<GoodsInfo> checkCondGoodsInfoList = Lists.newArrayList();
        // The threshold is checked against all goods, minus combo main-dish lines and delivery fee
        // lines, not against the suitable goods only.
        for (GoodsInfo goodsInfo : allGoodsInfoList) {
            if (goodsInfo.isComboItemMainDish()
                    || GoodsType.DELIVERY_FEE.getValue() == goodsInfo.getGoodsType()) {
                continue;
            }
            checkCondGoodsInfoList.add(goodsInfo);
        }
        if (CollectionUtils.isEmpty(suitableGoodsInfoList)) {
            return new UnusableReason(PromotionUnusableReason.SUITABLE_GOODS_AMOUNT_ZERO);
        }
        // A zero or negative subtotal of suitable goods makes the coupon unusable, unless the
        // amount counts delivery fees. With the flag set, a zero subtotal still goes on to the
        // threshold check.
        if (GoodsUtilV2.sumGoodsActualSubTotal(suitableGoodsInfoList) <= 0 && !couponAmountIsComputeWithDeliveryFee) {
            return new UnusableReason(PromotionUnusableReason.SUITABLE_GOODS_AMOUNT_ZERO);
        }

        if (couponAmountCondition.checkIfBeyondThreshold(null, checkCondGoodsInfoList)) {
            return null;
        } else {
            // The message shows the threshold cut to a long value, formatted with the given price
            // unit.
            return new UnusableReason(PromotionUnusableReason.AMOUNT_NOT_SUITABLE.getCode(),
                    PromotionUnusableReasonUtils.buildMessageForThresholdNotSuitable(couponAmountCondition.getThresholdValue().longValue(), priceUnit));
        }
    }

    /**
     * 计算阶梯可优惠次数
     *
     * @param level
     * @param goodsInfoList
     * @param suitableGoodsInfoList
     * @param originalDiscountCount
     * @return
     */
    public BigDecimal getVerifyCount(PromotionActionLevel level, List<GoodsInfo> goodsInfoList, List<GoodsInfo> suitableGoodsInfoList, BigDecimal originalDiscountCount) {
        // The goods list is copied, so adding the discounted goods below never changes the
        // caller's list.
        final List<GoodsInfo> allGoodsInfoList = Lists.newArrayList(goodsInfoList);
        //加上被优惠产品
        if (PreferentialTypeEnum.isNthPreferential(PreferentialTypeEnum.codeOf(type))) {
            allGoodsInfoList.addAll(suitableGoodsInfoList);
        }
        // No usable count from the condition goods ends the check at zero, before the discount
        // goods are looked at.
        final BigDecimal maxDiscountCountByConditionList = level.getMaxUsableDiscountCount(null, allGoodsInfoList);
        if (maxDiscountCountByConditionList.compareTo(BigDecimal.ZERO) <= 0) {
            return BigDecimal.ZERO;
        }
        final BigDecimal count = level.getMaxUsableDiscountCountByDiscountGoodsList(suitableGoodsInfoList, maxDiscountCountByConditionList);
        // Takes the smaller of the two limits. For example, the conditions allow 3 and the
        // discount goods allow 2, giving 2.
        final BigDecimal maxDiscountCount = maxDiscountCountByConditionList.compareTo(count) >= 0 ? count : maxDiscountCountByConditionList;

        //当前活动支持特定总价动态适应条件商品列表且活动阶梯支持一个产品多次优惠
        final boolean supportModifyConditionAdaptActualDiscountCount = this.isSupportDynamicConditionGoodsList() && level.isCanDiscountOneGoodsMultiTimes();
        //若originalDiscountCount相加超过了最大可优惠次数，则以最大可优惠次数为准
        return supportModifyConditionAdaptActualDiscountCount ?
                (originalDiscountCount.compareTo(maxDiscountCount) < 0 ? originalDiscountCount : maxDiscountCount)
                : maxDiscountCount;
    }

    public int getMaxUsableCountOfCouponAmount(List<GoodsInfo> couponAmountGoodsList,
                                               List<GoodsInfo> weightGoodsList,
                                               List<GoodsInfo> couponAmountGoodsListWithoutMainCombo) {
        // A missing or non-positive threshold puts no limit on usage, signalled by
        // Integer.MAX_VALUE.
        if (couponAmountCondition == null || couponAmountCondition.getThresholdValue().compareTo(BigDecimal.ZERO) <= 0) {
            return Integer.MAX_VALUE;
        }
        // Exchange and specified types simulate usage unit by unit. All other types use the
        // condition's own matched-times count, cut to an int.
        if (PreferentialTypeEnum.EXCHANGE.getCode() == getType() || PreferentialTypeEnum.SPECIFIED.getCode() == getType()) {
            // 条件商品总值
            BigDecimal goodsTotal = couponAmountCondition.sumConditionThresholdValue(null, couponAmountGoodsList);
            // 计算最大使用次数
            return calculateMaxUsableCount(couponAmountCondition.getThresholdValue().longValue(),
                    goodsTotal.longValue(), weightGoodsList, couponAmountGoodsListWithoutMainCombo);
        }
        return couponAmountCondition.getMatchedTimes(couponAmountGoodsList).intValue();
    }

    /**
     * Walks every not-yet-discounted unit of the weight goods in list order. Each unit counts once
     * while the remaining total still reaches the threshold, so list order changes the result.
     */
    private int calculateMaxUsableCount(long threshold, long goodsTotal,
                                        List<GoodsInfo> goodsInfoList, List<GoodsInfo> couponAmountGoodsListWithoutMainCombo) {
        List<Object> goodsNoList = new LinkedList<>();
        int count = 0;
        for (GoodsInfo goods : goodsInfoList) {
            long discountGoodsConditionThreshold = calcDiscountGoodsRelatedThreshold(goods, couponAmountGoodsListWithoutMainCombo);
            // Units already discounted are not counted. If discountCount is at least count, num is
            // zero or less and the goods is skipped.
            int num = goods.getCount() - goods.getDiscountCount();
            for (int i = 0; i < num; i++) {
                goodsNoList.add(goods.getGoodsNo());
                // threshold为0, 则不用进行后续判断
                if (threshold <= 0 || goodsTotal - threshold >= 0) {
                    count += 1;
                    // Each counted unit uses up at least the threshold, or its own price value
                    // when that is larger. A unit priced 120 against threshold 100 removes 120.
                    goodsTotal -= Math.max(threshold, discountGoodsConditionThreshold);
                }
            }
        }
        return count;
    }

    /**
     * 计算参与满减门槛计算时菜品相关门槛值
     *
     * @param discountGoodsInfo
     * @param couponAmountGoodsListWithoutMainCombo
     * @return
     */
    private long calcDiscountGoodsRelatedThreshold(GoodsInfo discountGoodsInfo, List<GoodsInfo> couponAmountGoodsListWithoutMainCombo) {
        // For a combo total, the value is its base price plus its attribute original total, plus
        // the actual attribute totals of the sub goods for this combo's goodsNo that are flagged
        // as combo main dish.
        if (discountGoodsInfo.isComboTotal()) {
            long comboSubGoodsTotal = discountGoodsInfo.getGoodsBasePrice();
            List<GoodsInfo> subGoodsList = GoodsUtilV2.getComboItemGoodsList(couponAmountGoodsListWithoutMainCombo, discountGoodsInfo.getGoodsNo());
            long optionGoodsTotal = GoodsUtilV2.getAttrOriginalTotalPrice(discountGoodsInfo);
            for (GoodsInfo subGoods : subGoodsList) {
                if (subGoods.isComboItemMainDish()) {
                    optionGoodsTotal += GoodsUtilV2.getAttrActualTotalPrice(subGoods);
                }
            }
            return comboSubGoodsTotal + optionGoodsTotal;
        }
        // A normal goods is worth its base price plus its attribute original total.
        if (discountGoodsInfo.isNormalGoods()) {
            return discountGoodsInfo.getGoodsBasePrice() + GoodsUtilV2.getAttrOriginalTotalPrice(discountGoodsInfo);
        }
        // Other goods types add no own value, so the caller deducts just the threshold for them.
        return 0;
    }

    /**
     * 合并各阶梯中特殊skuId对应的积分值
     *
     * @return
     */
    public Map<Long, BigDecimal> mapSpecialSkuIdCrmPoint() {
        // Starts from an empty map and replaces it with each merge result in turn, so with no
        // tiers the result is empty.
        Map<Long, BigDecimal> skuId2AllotCrmValue = Maps.newHashMap();
        for (PromotionActionLevel actionLevel : levelList) {
            skuId2AllotCrmValue = CalculateUtilsV2.mergeMapByBigDecimalValues(skuId2AllotCrmValue, actionLevel.mapSpecialSkuIdCrmPoint());
        }
        return skuId2AllotCrmValue;
    }

    public Map<Long, PromotionActionLevel> mapByLevelId() {
        final Map<Long, PromotionActionLevel> levelId2Level = Maps.newHashMap();
        // If two tiers share a levelId, the later one in the current list order wins.
        for (PromotionActionLevel level : levelList) {
            levelId2Level.put(level.getLevelId(), level);
        }
        return levelId2Level;
    }

    public void fillLevelDiscountLimitLevelId() {
        // Nothing is filled unless there are both limit rules and tiers.
        if (purchaseLimit == null || CollectionUtils.isEmpty(purchaseLimit.getLevelDiscountLimitRules()) || CollectionUtils.isEmpty(levelList)) {
            return;
        }
        final List<LevelDiscountLimitRule> levelDiscountLimitRules = purchaseLimit.getLevelDiscountLimitRules();
        final Map<Long, PromotionActionLevel> levelMap = Maps.newHashMap();
        for (PromotionActionLevel level : levelList) {
            // Tiers are keyed by threshold cut to a long value, so 99.9 becomes key 99. Tiers with
            // the same whole-number threshold collide, and the later tier wins.
            final Long key = level.getConditionGoodsLimit().getThresholdValue().longValue();
            levelMap.put(key, level);
        }

        PromotionActionLevel level;
        for (LevelDiscountLimitRule rule : levelDiscountLimitRules) {
            level = levelMap.get(rule.getLevelKey());
            // A rule with no matching threshold keeps whatever levelId it already had.
            if (level == null) {
                continue;
            }
            // Writes into the rule objects held by purchaseLimit, so the change is seen by
            // anything else sharing that limit.
            rule.setLevelId(level.getLevelId());
        }
    }
}
