/*
 * Describes how many goods a promotion level may discount: an optional condition selects candidate
 * goods, and perTimeThreshold with maxExecuteTime set a quota measured through thresholdProperty.
 * filterGoods picks the candidate goods from a LevelMatchParam, and the count methods convert
 * between condition goods counts, quota sums, execution counts and discountable goods counts. Two
 * sentinel values, held in either perTimeThreshold or maxExecuteTime, switch the count methods
 * away from the quota arithmetic: SAME_AS_CONDITION_GOODS_COUNT ties the result to the condition
 * goods and ALL_DISCOUNTABLE_GOODS_COUNT lifts the cap. The count methods call equals or compareTo
 * on perTimeThreshold, so it must be non-null before they run.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel.LevelConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.ISkuWrapper;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.params.match.LevelMatchParam;
import com.sankuai.rms.promotioncenter.calculatorv3.properties.GoodsDiscountableCountProperty;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 抵扣商品限制信息
 * */
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class DiscountGoodsLimit {
    /**
     * 最大值，等于条件商品数量
     */
    public static final BigDecimal SAME_AS_CONDITION_GOODS_COUNT = BigDecimal.valueOf(Integer.MAX_VALUE);

    /**
     * 抵扣所有符合条件的商品
     */
    public static final BigDecimal ALL_DISCOUNTABLE_GOODS_COUNT = BigDecimal.valueOf(Integer.MAX_VALUE - 1);

    /**
     * 抵扣条件
     */
    private ICondition condition;

    /**
     * 抵扣商品使用的资金池
     */
    private Property<BigDecimal> thresholdProperty = GoodsDiscountableCountProperty.INSTANCE;

    /**
     * 每执行一次的抵扣额度
     */
    private BigDecimal perTimeThreshold;

    /**
     * 最多执行的次数
     */
    private int maxExecuteTime;

    /**
     * Compares the same three fields as equals (condition, perTimeThreshold, maxExecuteTime) but
     * reads the other side through getters and uses Guava's null-tolerant Objects.equal;
     * thresholdProperty is ignored, and BigDecimal equality is scale-sensitive, so 1 and 1.0 count
     * as different.
     */
    public boolean eq(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final DiscountGoodsLimit that = (DiscountGoodsLimit) o;
        if (!com.google.common.base.Objects.equal(condition, that.getCondition())) {
            return false;
        }
        if (!com.google.common.base.Objects.equal(perTimeThreshold, that.getPerTimeThreshold())) {
            return false;
        }
        if (!com.google.common.base.Objects.equal(maxExecuteTime, that.getMaxExecuteTime())) {
            return false;
        }
        return true;
    }


    /**
     * Returns SKU ids only when the condition implements ISkuWrapper; a null condition fails
     * instanceof and gives an immutable empty list.
     */
    public List<Long> getIncludeSkuIdSet() {
        if (!(this.condition instanceof ISkuWrapper)) {
            return Collections.emptyList();
        }
        final ISkuWrapper skuWrapper = (ISkuWrapper) this.condition;
        return skuWrapper.exportIncludeSkuIdSet();
    }

    /**
     * 过滤出条件商品
     *
     * @param levelMatchParam 过滤入参
     */
    public LevelConditionMatchResult filterGoods(final LevelMatchParam levelMatchParam) {
        // 手动优惠，不需要考虑可抵商品
        if (DiscountGoodsSourceEnum.MANUAL == levelMatchParam.getDiscountGoodsSource()) {
            // MANUAL is tested before the goods list, so a manual discount succeeds even with no
            // available goods and always yields an empty goods list.
            return new LevelConditionMatchResult(ConditionMatchResult.success(),
                    Collections.emptyList(),
                    levelMatchParam.getOrderInfo());
        }

        // 商品匹配不到
        if (CollectionUtils.isEmpty(levelMatchParam.getAvailableGoodsList())) {
            return new LevelConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS),
                    Collections.emptyList(),
                    levelMatchParam.getOrderInfo());
        }

        // For both current-order sources the already filtered condition goods are reused and
        // condition is not evaluated; a new list is built so the result does not share the
        // parameter's list.
        boolean usingCurrentOrderGoods = DiscountGoodsSourceEnum.ORDER_SAME_WITH_CONDITION_GOODS_LIST == levelMatchParam.getDiscountGoodsSource() ||
                DiscountGoodsSourceEnum.CURRENT_ORDER_FROM_FILTERED_CONDITION_GOODS == levelMatchParam.getDiscountGoodsSource();
        if (usingCurrentOrderGoods) {
            if (CollectionUtils.isEmpty(levelMatchParam.getAvailableConditionGoodsList())) {
                return new LevelConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), Collections.emptyList(), levelMatchParam.getOrderInfo());
            }
            return new LevelConditionMatchResult(ConditionMatchResult.success(), Lists.newArrayList(levelMatchParam.getAvailableConditionGoodsList()), levelMatchParam.getOrderInfo());
        }

        final List<GoodsInfo> allGoodsInfoList = levelMatchParam.getAvailableGoodsList();

        // Without a condition every available goods item qualifies; otherwise the outcome is
        // whatever condition.match returns for the available goods.
        if (Objects.isNull(condition)) {
            return new LevelConditionMatchResult(ConditionMatchResult.success(), Lists.newArrayList(allGoodsInfoList), levelMatchParam.getOrderInfo());
        }

        return new LevelConditionMatchResult(condition.match(new ConditionMatchContext(allGoodsInfoList)), levelMatchParam.getOrderInfo());
    }

    /**
     * 抵扣出的商品数
     */
    public BigDecimal getDiscountableGoodsCount(final BigDecimal conditionGoodsCount, final BigDecimal limit) {
        // A non-positive condition count returns zero before perTimeThreshold is read.
        if (conditionGoodsCount.compareTo(BigDecimal.ZERO) <= 0) {
            return BigDecimal.ZERO;
        }
        // ALL_DISCOUNTABLE_GOODS_COUNT is checked before SAME_AS_CONDITION_GOODS_COUNT, so if the
        // two fields hold different sentinels the uncapped answer wins.
        if (perTimeThreshold.equals(DiscountGoodsLimit.ALL_DISCOUNTABLE_GOODS_COUNT) || maxExecuteTime == DiscountGoodsLimit.ALL_DISCOUNTABLE_GOODS_COUNT.intValue()) {
            return BigDecimal.valueOf(Integer.MAX_VALUE);
        }
        if (perTimeThreshold.equals(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT) || maxExecuteTime == DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT.intValue()) {
            // The caller's limit is returned unchanged and conditionGoodsCount is ignored.
            return limit;
        }
        // Example: 2 condition goods with perTimeThreshold 1 and maxExecuteTime 3 give a max
        // threshold of 3 and a result of 6.
        return conditionGoodsCount.multiply(getMaxThreshold());
    }

    /**
     * 该种规则可优惠的最大商品数量，即 当前资金池额度
     */
    public BigDecimal getMaxThreshold() {
        // Both sentinels give the same Integer.MAX_VALUE cap here; they are told apart only by the
        // callers.
        if (perTimeThreshold.equals(DiscountGoodsLimit.ALL_DISCOUNTABLE_GOODS_COUNT) || maxExecuteTime == DiscountGoodsLimit.ALL_DISCOUNTABLE_GOODS_COUNT.intValue()) {
            return BigDecimal.valueOf(Integer.MAX_VALUE);
        }
        if (perTimeThreshold.equals(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT) || maxExecuteTime == DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT.intValue()) {
            return BigDecimal.valueOf(Integer.MAX_VALUE);
        }
        // A zero or negative per-time quota makes the cap just the execution count, e.g.
        // perTimeThreshold 0 with maxExecuteTime 4 gives 4.
        if (perTimeThreshold.compareTo(BigDecimal.ZERO) <= 0) {
            return BigDecimal.valueOf(maxExecuteTime);
        }
        // Example: perTimeThreshold 2 and maxExecuteTime 3 give 6; a maxExecuteTime of 0 with a
        // positive perTimeThreshold gives 0, and the methods that divide by this value then throw
        // ArithmeticException.
        return perTimeThreshold.multiply(BigDecimal.valueOf(maxExecuteTime));
    }

    /**
     * 获取可以产生最多的 这个策略 的最多的优惠次数，取值方式根据单笔上限决定
     *
     * @param availableGoodsList 满足 抵扣条件 的商品列表
     * @param conditionGoodsCount 满足条件的商品列表 的 商品总数
     * @return 当前抵扣条件所能发生的最多的优惠商品数量
     */
    public BigDecimal getMaxUsableDiscountCountByDiscountGoodsList(final List<GoodsInfo> availableGoodsList,
                                                                   final BigDecimal conditionGoodsCount,
                                                                   final boolean supportDecimalDiscount) {
        if (CollectionUtils.isEmpty(availableGoodsList)) {
            return BigDecimal.ZERO;
        }
        // With either sentinel the result ignores the quota: the full condition count when
        // fractional discounts are allowed, otherwise exactly one.
        if (perTimeThreshold.equals(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT) || maxExecuteTime == DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT.intValue()) {
            return supportDecimalDiscount ? conditionGoodsCount : BigDecimal.ONE;
        }
        if (perTimeThreshold.equals(DiscountGoodsLimit.ALL_DISCOUNTABLE_GOODS_COUNT) || maxExecuteTime == DiscountGoodsLimit.ALL_DISCOUNTABLE_GOODS_COUNT.intValue()) {
            return supportDecimalDiscount ? conditionGoodsCount : BigDecimal.ONE;
        }
        // 满足抵扣条件商品总数额度
        BigDecimal threshold = GoodsUtilV2.sumGoodsPropertyValues(Lists.newArrayList(thresholdProperty), availableGoodsList);
        // The summed quota is divided by the cap and rounded up to two decimals, e.g. a sum of 5
        // over a cap of 6 gives 0.84.
        return threshold.divide(getMaxThreshold(), 2, BigDecimal.ROUND_CEILING);
    }

    /**
     * 该条件执行过的次数
     */
    public BigDecimal getActionExecuteTime(final List<GoodsInfo> availableGoodsList, final BigDecimal executeTime,
                                           final boolean supportDecimalDiscount) {
        // compareTo sends any zero scale (0 or 0.00) here, counting the actual discountable goods
        // instead of dividing by zero below.
        if (perTimeThreshold.compareTo(BigDecimal.ZERO) == 0) {
            return GoodsUtilV2.sumActualDiscountableGoodsCount(availableGoodsList);
        }
        // Unlike the methods above, only perTimeThreshold is checked for the sentinels; a sentinel
        // held only in maxExecuteTime falls through to the general path.
        if (perTimeThreshold.equals(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT)) {
            return supportDecimalDiscount ? executeTime : BigDecimal.ONE;
        }
        if (perTimeThreshold.equals(DiscountGoodsLimit.ALL_DISCOUNTABLE_GOODS_COUNT)) {
            return supportDecimalDiscount ? executeTime : BigDecimal.ONE;
        }

        // With fractional discounts the caller's executeTime is returned unchanged; only the
        // whole-number case recomputes it.
        if (supportDecimalDiscount) {
            return executeTime;
        }

        // 满足抵扣条件商品总数额度
        BigDecimal threshold = GoodsUtilV2.sumGoodsPropertyValues(Lists.newArrayList(thresholdProperty), availableGoodsList);
        // Whole executions are counted by rounding up, e.g. a quota sum of 5 with perTimeThreshold
        // 2 gives 3.
        return threshold.divide(perTimeThreshold, 0, BigDecimal.ROUND_CEILING);
    }

    /**
     * Uses the same fields as eq and hashCode and leaves thresholdProperty out, so limits
     * differing only in quota property compare equal.
     */
    @Override
    public boolean equals(final Object o) {

        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final DiscountGoodsLimit that = (DiscountGoodsLimit) o;

        if (maxExecuteTime != that.maxExecuteTime) {
            return false;
        }
        if (condition != null ? !condition.equals(that.condition) : that.condition != null) {
            return false;
        }
        return perTimeThreshold != null ? perTimeThreshold.equals(that.perTimeThreshold) : that.perTimeThreshold == null;
    }

    @Override
    public int hashCode() {

        // Built from exactly the fields equals compares, so equal objects get equal hashes.
        int result = condition != null ? condition.hashCode() : 0;
        result = 31 * result + (perTimeThreshold != null ? perTimeThreshold.hashCode() : 0);
        result = 31 * result + maxExecuteTime;
        return result;
    }

    /**
     * 验证当前的菜品列表能否匹配 餐品抵扣条件
     *
     * @param params 需要 匹配的当前所有 待抵扣的菜品列表 及 菜品的 抵扣信息
     */
    public boolean checkIfDiscountGoodsMatchLimit(final LevelMatchParam params) {
        // Returns false rather than throwing for a null or invalid parameter.
        if (Objects.isNull(params) || !params.isValid()) {
            return false;
        }
        // 当前的所有菜品列表还未生成，无法进行验证
        if (params.getAvailableGoodsList() == null) {
            // A null list fails here, but an empty list goes on to the condition check.
            return false;
        }
        final List<GoodsInfo> discountGoodsList = params.getAvailableGoodsList();
        // 无餐品抵扣条件时，直接认为满足
        if (this.condition == null) {
            return true;
        }

        // Unlike filterGoods, this match context also carries the order info.
        final ConditionMatchResult result = this.condition.match(new ConditionMatchContext(params.getOrderInfo(), params.getAvailableGoodsList()));
        if (result == null || !result.isMatchSuccess()) {
            return false;
        }
        final List<GoodsInfo> conditionMatchedGoods = result.getFilteredGoods();
        if (CollectionUtils.isEmpty(conditionMatchedGoods)) {
            return false;
        }
        // Keeps only matched goods with quantity left, i.e. discountCount below count.
        final List<GoodsInfo> unDiscountedGoods = Lists.newArrayList();
        for (GoodsInfo matchedGoods : conditionMatchedGoods) {
            if (matchedGoods.getDiscountCount() >= matchedGoods.getCount()) { // 已经全部抵扣
                continue;
            }
            unDiscountedGoods.add(matchedGoods);
        }

        // Only sizes are compared, e.g. 3 available goods all matched but one fully discounted
        // gives 2 against 3 and returns false.
        return unDiscountedGoods.size() == discountGoodsList.size();
    }

    /**
     * 假设该菜品满足餐品抵扣条件，则需要多少数量的条件餐品
     *
     * @param discountGoodsCount 餐品抵扣数量
     * @return 需要的满足条件餐品的数量
     */
    public BigDecimal getNeededConditionGoodsCountByDiscountGoodsCount(final BigDecimal discountGoodsCount, final BigDecimal conditionGoodsCount) {
        // SAME_AS_CONDITION_GOODS_COUNT is tested first here, the reverse of
        // getDiscountableGoodsCount, so with both sentinels present the discount count itself is
        // returned.
        if (perTimeThreshold.equals(DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT) || maxExecuteTime == DiscountGoodsLimit.SAME_AS_CONDITION_GOODS_COUNT.intValue()) {
            return discountGoodsCount;
        }
        if (perTimeThreshold.equals(DiscountGoodsLimit.ALL_DISCOUNTABLE_GOODS_COUNT) || maxExecuteTime == DiscountGoodsLimit.ALL_DISCOUNTABLE_GOODS_COUNT.intValue()) {
            return conditionGoodsCount;
        }
        // This local shadows the maxExecuteTime field; it holds the executions needed, rounded up
        // to a whole number.
        final BigDecimal maxExecuteTime = discountGoodsCount.divide(this.getMaxThreshold(), 0, BigDecimal.ROUND_CEILING);
        if (conditionGoodsCount.compareTo(BigDecimal.ZERO) <= 0) {
            return maxExecuteTime;
        }
        // Example: 5 goods to discount with a cap of 2 need 3 executions, and a
        // conditionGoodsCount of 2 makes the result 6; a non-positive conditionGoodsCount returns
        // just the 3.
        return maxExecuteTime.multiply(conditionGoodsCount);
    }
}
