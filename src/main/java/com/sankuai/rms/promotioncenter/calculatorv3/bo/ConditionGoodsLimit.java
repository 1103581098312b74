/*
 * Describes the goods condition and threshold for one promotion level. Order goods pass first
 * through tag-wide conditions and then through this level's own conditions. The configured
 * threshold properties are summed over the surviving goods, and the order, by
 * sumConditionThresholdValue. That sum decides whether the threshold is reached and how many times
 * the promotion applies. filterGoods feeds checkIfConditionGoodsMatchLimit, which then calls
 * checkIfBeyondThreshold. A thresholdValue equal to NO_LIMIT_THRESHOLD_VALUE counts as always
 * reached, and zero mostly counts as having no threshold.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.base.CheckCondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.GoodsQuantityProperty;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConditionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv3.conditions.ISkuWrapper;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.PropertyScopeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.params.match.LevelMatchParam;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.PropertyUtilsV2;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.PreferentialTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * Lombok generates the accessors and both constructors. The hand-written equals and hashCode use
 * only conditionList, thresholdProperty and thresholdValue, so two limits that differ only in
 * cellingStrategy are equal. Most methods dereference thresholdValue, so it must be set before
 * they run.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class ConditionGoodsLimit {

    /**
     * Sentinel for an unlimited threshold. It is always compared with equals, which also checks
     * scale, so only a value of this magnitude with scale 0 counts as the sentinel.
     */
    public static final BigDecimal NO_LIMIT_THRESHOLD_VALUE = BigDecimal.valueOf(Integer.MAX_VALUE);

    /**
     * 动销商品条件
     */
    private List<ICondition> conditionList = Lists.newArrayList();

    /**
     * 阈值属性
     */
    private List<Property<BigDecimal>> thresholdProperty = Lists.newArrayList();

    /**
     * 阈值：阈值属性合计值需达到的值
     */
    private BigDecimal thresholdValue;

    /**
     * 封顶策略：计算次数时使用的舍入模式，为空时保留两位小数向下取整
     */
    private Integer cellingStrategy;

    /**
     * 校验是否配置了必要的阈值条件
     */
    public boolean configedRequiredThresholdValue() {
        // True only for a positive value other than the sentinel; null, zero, negative and
        // unlimited all count as not configured.
        return thresholdValue != null && thresholdValue.compareTo(BigDecimal.ZERO) > 0 && !thresholdValue.equals(NO_LIMIT_THRESHOLD_VALUE);
    }

    /**
     * 获取用于计算折扣倍数的阈值
     * 第N件类优惠将阈值减一
     */
    public BigDecimal getThresholdValForCalDiscountCount(PreferentialTypeEnum pte) {
        if (pte == null) {
            return thresholdValue;
        }
        switch (pte) {
            case NTH_DISCOUNT:
            case NTH_REDUCE:
            case NTH_SPECIFIED:
                // Nth-item promotions count one item fewer toward each match: a threshold of 3
                // with NTH_DISCOUNT gives 2. A non-null pte therefore needs a non-null
                // thresholdValue.
                return thresholdValue.subtract(BigDecimal.ONE);
            default:
                return thresholdValue;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConditionGoodsLimit other = (ConditionGoodsLimit) o;
        return Objects.equal(conditionList, other.conditionList)
                && Objects.equal(thresholdProperty, other.thresholdProperty)
                && Objects.equal(thresholdValue, other.thresholdValue);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(conditionList, thresholdProperty, thresholdValue);
    }

    /**
     * Compares the same three fields as equals, starting with the threshold, and also ignores
     * cellingStrategy.
     */
    public boolean eq(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConditionGoodsLimit other = (ConditionGoodsLimit) o;

        //阈值
        if (!Objects.equal(thresholdValue,other.thresholdValue)){
            return false;
        }
        //商品限制
        if (!Objects.equal(conditionList,other.conditionList)){
            return false;
        }
        //阈值属性
        if (!Objects.equal(thresholdProperty,other.thresholdProperty)){
            return false;
        }
        return true;
    }

    /**
     * 过滤筛选符合条件的商品goodsIndex，有 命中商品标签
     *
     * @param levelMatchParam 筛选参数对象
     * @return 条件匹配结果
     */
    public ConditionMatchResult filterGoods(LevelMatchParam levelMatchParam, List<ICondition> tagAllConditionList) {
        // The checks run in this order, so an invalid parameter reports CONTEXT_ERROR even when
        // the goods list is also empty.
        if (levelMatchParam == null || !levelMatchParam.isValid()) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR), Lists.newArrayList());
        } else if (CollectionUtils.isEmpty(levelMatchParam.getAvailableGoodsList())) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), Lists.newArrayList());
        } else if (CollectionUtils.isEmpty(tagAllConditionList) && CollectionUtils.isEmpty(conditionList)) {
            // When there are no conditions at all, every available good passes unchanged.
            return new ConditionMatchResult(Status.SUCCESS, levelMatchParam.getAvailableGoodsList());
        }
        ConditionMatchContext context = new ConditionMatchContext(levelMatchParam.getOrderInfo(), levelMatchParam.getAvailableGoodsList());
        ConditionMatchResult conditionMatchResult = null;
        if (CollectionUtils.isNotEmpty(tagAllConditionList)) {
            // Tag-wide conditions run first. On success their filtered goods replace the context's
            // list, so this level's own conditions only see goods that passed the tags.
            conditionMatchResult = ConditionUtils.match(tagAllConditionList, Sets.newHashSet(CheckCondition.class), Sets.newHashSet(), context);
            if (conditionMatchResult == null || !conditionMatchResult.isMatchSuccess()) {
                return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), Lists.newArrayList());
            }
            context.setFilteredGoodsList(conditionMatchResult.getFilteredGoods());
        }
        if (CollectionUtils.isNotEmpty(conditionList)) {
            conditionMatchResult = ConditionUtils.match(conditionList, Sets.newHashSet(CheckCondition.class), Sets.newHashSet(), context);
            if (!conditionMatchResult.isMatchSuccess()) {
                return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), Lists.newArrayList());
            }
        }
        // Holds the last match that ran: the level's own result when conditionList is set,
        // otherwise the tag result.
        return conditionMatchResult;
    }

    /**
     * 校验主商品是否达到动销阈值
     */
    public boolean checkIfBeyondThreshold(OrderInfo orderInfo, List<GoodsInfo> filteredGoods) {
        // 阈值条件为不限制，肯定达到动销条件
        if (thresholdValue.equals(NO_LIMIT_THRESHOLD_VALUE) || thresholdValue.compareTo(BigDecimal.ZERO)<=0) {
            return true;
        }
        // The unlimited and non-positive threshold cases above return before the list is checked.
        // An empty list therefore fails only against a real positive threshold.
        if (CollectionUtils.isEmpty(filteredGoods)) {
            return false;
        }
        // With a rounding strategy the rounded match count decides: a sum of 19 over a threshold
        // of 10 with ROUND_FLOOR gives 1, which passes, and a sum of 9 gives 0, which fails. That
        // path sums with a null order. Without a strategy the raw sum is compared instead.
        if (cellingStrategy != null) {
            return this.getMatchedTimes(filteredGoods).compareTo(BigDecimal.ONE) >= 0;
        }
        return sumConditionThresholdValue(orderInfo, filteredGoods).compareTo(thresholdValue) >= 0;
    }

    /**
     * Works on a finished level match and stores the summed value on it in both branches; the
     * strategy branch does this through getMatchedTimes. A null or failed result gives false
     * either way. A zero threshold is compared directly here, so any non-negative sum passes.
     */
    public boolean checkIfBeyondThreshold(PromotionActionLevel.LevelConditionMatchResult levelConditionMatchResult) {
        if (cellingStrategy != null) {
            return this.getMatchedTimes(levelConditionMatchResult).compareTo(BigDecimal.ONE) >= 0;
        }
        if (levelConditionMatchResult == null || !levelConditionMatchResult.isMatchSuccess()) {
            return false;
        }

        BigDecimal thresholdValue = sumConditionThresholdValue(levelConditionMatchResult.getOrderInfo(), levelConditionMatchResult.getFilteredGoods());
        levelConditionMatchResult.setThresholdValue(thresholdValue);

        if (this.thresholdValue.equals(NO_LIMIT_THRESHOLD_VALUE)) {
            return true;
        } else {
            return thresholdValue.compareTo(this.thresholdValue) >= 0;
        }
    }

    /**
     * 按照条件设置中的阈值属性，汇总商品及订单的属性值
     */
    public BigDecimal sumConditionThresholdValue(OrderInfo orderInfo, List<GoodsInfo> goodsInfoList) {
        // Returns zero only when both inputs are absent; a null order with goods still gets
        // summed.
        if (orderInfo == null && CollectionUtils.isEmpty(goodsInfoList)) {
            return BigDecimal.ZERO;
        }
        List<Property<BigDecimal>> goodsProperties = Lists.newArrayList();
        List<Property<BigDecimal>> orderProperties = Lists.newArrayList();
        // Each property is routed by its scope code. Scopes other than GOODS and ORDER add nothing
        // to the total.
        for (Property<BigDecimal> bigDecimalProperty : thresholdProperty) {
            PropertyScopeEnum propertyScopeEnum = (PropertyScopeEnum.codeOf(bigDecimalProperty.getPropertyScopeCode()));
            switch (propertyScopeEnum) {
                case GOODS:
                    goodsProperties.add(bigDecimalProperty);
                    break;
                case ORDER:
                    orderProperties.add(bigDecimalProperty);
                default:
                    break;
            }
        }
        BigDecimal total = GoodsUtilV2.sumGoodsPropertyValues(goodsProperties, goodsInfoList);
        // Order-scope values are computed from both the order and the goods list, then added to
        // the goods-scope total.
        total = total.add(GoodsUtilV2.sumOrderPropertyValues(orderProperties, orderInfo, goodsInfoList));
        return total;
    }

    /**
     * 判断可用商品是否全部满足条件且达到阈值
     */
    public boolean checkIfConditionGoodsMatchLimit(LevelMatchParam levelMatchParam, List<ICondition> tagAllConditionList) {
        if (levelMatchParam == null || !levelMatchParam.isValid()) {
            return false;
        } else if (CollectionUtils.isEmpty(this.getConditionList()) && CollectionUtils.isEmpty(tagAllConditionList) && !this.checkIfBeyondThreshold(levelMatchParam.getOrderInfo(), levelMatchParam.getAvailableGoodsList())) {
            return false;
        }
        List<GoodsInfo> originAvailableGoods = levelMatchParam.getAvailableGoodsList();
        if (CollectionUtils.isEmpty(originAvailableGoods)) {
            return false;
        }
        ConditionMatchResult conditionMatchResult = filterGoods(levelMatchParam, tagAllConditionList);
        if (conditionMatchResult == null || !conditionMatchResult.isMatchSuccess()) {
            return false;
        }
        if (!this.checkIfBeyondThreshold(levelMatchParam.getOrderInfo(), conditionMatchResult.getFilteredGoods())) {
            return false;
        }
        // True only when no available good was filtered out: 3 available goods with 2 passing
        // gives false, even if the threshold is reached.
        return conditionMatchResult.getFilteredGoods().size() == originAvailableGoods.size();
    }

    /**
     * 计算可享受活动的次数
     */
    public BigDecimal getMatchedTimes(List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return BigDecimal.ZERO;
        }
        BigDecimal total = sumConditionThresholdValue(null, goodsInfoList);
        // The non-positive total returns zero before the unlimited check runs. So an unlimited
        // threshold with nothing to count gives 0 here, while getMatchedTimes(BigDecimal) returns
        // 1.
        if (total.compareTo(BigDecimal.ZERO) <= 0) {
            return BigDecimal.ZERO;
        }
        // 阈值条件为不限制，肯定达到动销条件
        if (thresholdValue.equals(NO_LIMIT_THRESHOLD_VALUE)) {
            return BigDecimal.ONE;
        }
        // 没有阈值限制
        if (thresholdValue.compareTo(BigDecimal.ZERO) == 0) {
            return total;
        }
        // Without a strategy the count keeps two decimals and rounds toward negative infinity: a
        // total of 25 over a threshold of 10 gives 2.50. With cellingStrategy used as a BigDecimal
        // rounding-mode code, the count is a whole number: ROUND_FLOOR gives 2 and ROUND_CEILING
        // gives 3.
        if (cellingStrategy == null) {
            return total.divide(thresholdValue, 2, BigDecimal.ROUND_FLOOR);
        } else {
            return total.divide(thresholdValue, 0, cellingStrategy);
        }
    }

    /**
     * 计算可享受活动的次数
     */
    public BigDecimal getMatchedTimes(PromotionActionLevel.LevelConditionMatchResult levelConditionMatchResult) {
        if (levelConditionMatchResult == null || !levelConditionMatchResult.isMatchSuccess()) {
            return BigDecimal.ZERO;
        }
        BigDecimal total = sumConditionThresholdValue(levelConditionMatchResult.getOrderInfo(), levelConditionMatchResult.getFilteredGoods());
        // The summed value is stored on the result before conversion, so callers can read the raw
        // sum afterwards.
        levelConditionMatchResult.setThresholdValue(total);

        return getMatchedTimes(total);
    }

    /**
     * Same conversion as the list overload, but it takes a ready total and checks unlimited first,
     * so that case returns 1 even for a zero total.
     */
    public BigDecimal getMatchedTimes(BigDecimal total) {
        // 阈值条件为不限制，肯定达到动销条件
        if (thresholdValue.equals(NO_LIMIT_THRESHOLD_VALUE)) {
            return BigDecimal.ONE;
        }
        if (total.compareTo(BigDecimal.ZERO) <= 0) {
            return BigDecimal.ZERO;
        }
        // 没有阈值限制
        if (thresholdValue.compareTo(BigDecimal.ZERO) == 0) {
            return total;
        }
        if (cellingStrategy == null) {
            return total.divide(thresholdValue, 2, BigDecimal.ROUND_FLOOR);
        } else {
            return total.divide(thresholdValue, 0, cellingStrategy);
        }
    }

    /**
     * 计算给定阈值值下，可享受活动的次数
     */
    public BigDecimal getMatchTimeByThresholdValue(BigDecimal thresholdVal) {
        if (thresholdVal == null || thresholdVal.compareTo(BigDecimal.ZERO) <= 0) {
            return BigDecimal.ZERO;
        }

        // 阈值条件为不限制，肯定达到动销条件
        if (thresholdValue.equals(NO_LIMIT_THRESHOLD_VALUE)) {
            return BigDecimal.ONE;
        }
        // 没有阈值限制
        if (thresholdValue.compareTo(BigDecimal.ZERO) == 0) {
            return thresholdVal;
        }

        // Divides to two decimals with floor before the strategy is applied, so the result can
        // differ from getMatchedTimes. For a total of 20.001 over a threshold of 10 with
        // ROUND_CEILING, this gives 2.00 and then 2, while getMatchedTimes gives 3.
        BigDecimal matchTimes = thresholdVal.divide(thresholdValue, 2, BigDecimal.ROUND_FLOOR);
        if (cellingStrategy == null) {
            return matchTimes;
        } else {
            return matchTimes.setScale(0, cellingStrategy);
        }
    }

    /**
     * Inverse of the match count: 3 discounts at a threshold of 10 need a value of 30. A zero or
     * negative threshold makes the count itself the needed value.
     */
    public BigDecimal getNeedConditionPropertyValueByDiscountCount(BigDecimal discountCount) {
        // 没有阈值限制，条件属性值取值是折扣次数
        if (thresholdValue.compareTo(BigDecimal.ZERO) <= 0) {
            return discountCount;
        }
        return discountCount.multiply(thresholdValue);
    }

    /**
     * 获取条件所包含的SKU商品集合
     */
    public Set<Long> getIncludeSkuIdSet() {
        if (CollectionUtils.isEmpty(conditionList)) {
            return Sets.newHashSet();
        }
        // firstSet records whether a wrapper has seeded the set, and each later wrapper intersects
        // with it: {1,2,3} then {2,3,4} gives {2,3}. Conditions that are not ISkuWrapper are
        // skipped, so if there are none the set stays empty.
        int firstSet = 0;
        Set<Long> includeSkuIdSet = Sets.newHashSet();
        for (ICondition condition : conditionList) {
            if (!(condition instanceof ISkuWrapper)) {
                continue;
            }
            if (firstSet == 0) {
                includeSkuIdSet.addAll(((ISkuWrapper) condition).exportIncludeSkuIdSet());
                firstSet++;
                continue;
            }
            /*
                这里取同级下的条件标签商品的交集
             */
            includeSkuIdSet = Sets.newHashSet(CollectionUtils.intersection(includeSkuIdSet, ((ISkuWrapper) condition).exportIncludeSkuIdSet()));
        }
        return includeSkuIdSet;
    }

    /**
     * True if PropertyUtilsV2 judges any threshold property's class to be price-based; an empty or
     * null list gives false.
     */
    public boolean isBasedOnPriceProperty() {
        if (CollectionUtils.isEmpty(thresholdProperty)) {
            return false;
        }
        for (Property<BigDecimal> property : thresholdProperty) {
            if (PropertyUtilsV2.isBasedOnPriceProperty(property.getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 商品总数
     */
    public BigDecimal getConditionGoodsCount(List<GoodsInfo> goodsInfoList, BigDecimal comboPackageCount) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return BigDecimal.ZERO;
        }
        // 有阈值条件属性且是根据商品数量阈值计算，需要使用条件的计数
        boolean noThresholdProperty = CollectionUtils.isEmpty(thresholdProperty);
        // A quantity-based threshold takes the caller's comboPackageCount as given; otherwise the
        // goods quantities are summed.
        if (!noThresholdProperty && this.isBasedOnQuantityProperty()) {
            return comboPackageCount;
        }
        // 没有阈值条件属性或阈值条件属性不是根据商品数量阈值计算，需要使用商品的数量
        return GoodsUtilV2.sumGoodsPropertyValues(Lists.newArrayList(GoodsQuantityProperty.INSTANCE), goodsInfoList);
    }

    /**
     * 阈值属性是否基于商品数量
     */
    public boolean isBasedOnQuantityProperty() {
        // True if any threshold property's class counts as quantity-based; an empty or null list
        // gives false.
        if (CollectionUtils.isEmpty(thresholdProperty)) {
            return false;
        }
        for (Property<BigDecimal> property : thresholdProperty) {
            if (PropertyUtilsV2.isBasedOnQuantityProperty(property.getClass())) {
                return true;
            }
        }
        return false;
    }

}
