package com.sankuai.rms.promotioncenter.calculatorv3.bo;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromotionActionUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.DiscountGoodsSourceEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.enums.GoodsDetailTypeEnum;
import com.sankuai.rms.promotioncenter.calculatorv3.params.match.LevelMatchParam;
import com.sankuai.sjst.rms.promotioncenter.base.bo.Status;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 优惠阶梯：条件商品限制（门槛）、优惠商品限制（可抵扣/赠送的商品）及作用于优惠商品的优惠动作
 */
@Data
@ToString
@NoArgsConstructor
public class PromotionActionLevel {

    /**
     * 阶梯id
     */
    private long levelId;

    /**
     * 条件商品限制（门槛）
     */
    private ConditionGoodsLimit conditionGoodsLimit;

    /**
     * 优惠商品限制
     */
    private DiscountGoodsLimit discountGoodsLimit;

    /**
     * 优惠动作列表
     */
    private List<PromotionAction> promotionActionList = Lists.newArrayList();

    /**
     * 优惠作用的商品明细类型及其价格属性
     */
    private List<DiscountProperty> promotionTargetList = Lists.newArrayList();

    /**
     * 是否可重复优惠（满足多倍门槛时优惠多次）
     */
    private boolean repeatable;

    /**
     * 同一商品是否可被多次优惠（优惠次数可为小数）
     */
    private boolean canDiscountOneGoodsMultiTimes;

    /**
     * 是否需要生成优惠方案明细
     */
    private boolean needDiscountPlanItems;

    /**
     * 按字段比较，条件与优惠限制按各自的eq比较
     */
    public boolean eq(PromotionActionLevel other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (levelId != other.levelId || repeatable != other.repeatable
                || canDiscountOneGoodsMultiTimes != other.canDiscountOneGoodsMultiTimes
                || needDiscountPlanItems != other.needDiscountPlanItems) {
            return false;
        }
        if (conditionGoodsLimit == null ? other.conditionGoodsLimit != null : !conditionGoodsLimit.eq(other.conditionGoodsLimit)) {
            return false;
        }
        if (discountGoodsLimit == null ? other.discountGoodsLimit != null : !discountGoodsLimit.eq(other.discountGoodsLimit)) {
            return false;
        }
        return Objects.equals(promotionActionList, other.promotionActionList)
                && Objects.equals(promotionTargetList, other.promotionTargetList);
    }

    /**
     * 门槛值，未设置条件限制时为0
     */
    public BigDecimal getConditionThresholdValue() {
        if (conditionGoodsLimit == null || conditionGoodsLimit.getThresholdValue() == null) {
            return BigDecimal.ZERO;
        }
        return conditionGoodsLimit.getThresholdValue();
    }

    /**
     * 属性加价是否参与优惠：优惠作用目标中含属性类明细
     */
    public boolean isAttrPriceSupportDiscount() {
        if (CollectionUtils.isEmpty(promotionTargetList)) {
            return false;
        }
        for (DiscountProperty discountProperty : promotionTargetList) {
            if (discountProperty == null) {
                continue;
            }
            int type = discountProperty.getType();
            if (type == GoodsDetailTypeEnum.NORMAL_GOODS_ATTR.getCode()
                    || type == GoodsDetailTypeEnum.COMBO_GOODS_TOTAL_ATTR.getCode()
                    || type == GoodsDetailTypeEnum.COMBO_GOODS_ATTR.getCode()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 匹配条件商品限制：先按条件筛选商品，再校验是否达到门槛；未达门槛时保留筛选出的商品及其合计值
     */
    public LevelConditionMatchResult matchConditionGoodsLimit(LevelMatchParam levelMatchParam, List<ICondition> tagAllConditionList) {
        OrderInfo orderInfo = levelMatchParam == null ? null : levelMatchParam.getOrderInfo();
        if (conditionGoodsLimit == null) {
            return new LevelConditionMatchResult(ConditionMatchResult.success(),
                    levelMatchParam == null ? Lists.<GoodsInfo>newArrayList() : Lists.newArrayList(levelMatchParam.getAvailableGoodsList()), orderInfo);
        }
        ConditionMatchResult filterResult = conditionGoodsLimit.filterGoods(levelMatchParam, tagAllConditionList);
        if (filterResult == null || !filterResult.isMatchSuccess()) {
            if (filterResult == null) {
                return new LevelConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.NO_SUITABLE_GOODS), Lists.<GoodsInfo>newArrayList(), orderInfo);
            }
            return new LevelConditionMatchResult(filterResult, orderInfo);
        }
        LevelConditionMatchResult result = new LevelConditionMatchResult(ConditionMatchResult.success(),
                Lists.newArrayList(filterResult.getFilteredGoods()), orderInfo);
        if (!conditionGoodsLimit.checkIfBeyondThreshold(result)) {
            if (result.getThresholdValue() == null) {
                result.setThresholdValue(conditionGoodsLimit.sumConditionThresholdValue(orderInfo, result.getFilteredGoods()));
            }
            result.setStatus(ConditionMatchResult.failure(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE));
        }
        return result;
    }

    /**
     * 匹配优惠商品限制
     */
    public LevelConditionMatchResult matchDiscountGoodsLimit(LevelMatchParam levelMatchParam) {
        if (discountGoodsLimit == null) {
            return new LevelConditionMatchResult(ConditionMatchResult.success(),
                    levelMatchParam == null ? Lists.<GoodsInfo>newArrayList() : Lists.newArrayList(levelMatchParam.getAvailableGoodsList()),
                    levelMatchParam == null ? null : levelMatchParam.getOrderInfo());
        }
        return discountGoodsLimit.filterGoods(levelMatchParam);
    }

    /**
     * 筛选本阶梯可用的商品：条件商品与优惠商品的并集（按商品号去重）
     */
    public ConditionMatchResult filterAvailableGoodsList(ConditionMatchContext context, List<ICondition> tagAllConditionList,
                                                         DiscountGoodsSourceEnum discountGoodsSource) {
        List<GoodsInfo> availableGoodsList = CollectionUtils.isNotEmpty(context.getFilteredGoodsList())
                ? context.getFilteredGoodsList() : context.getAvailableGoodsList();
        LevelConditionMatchResult conditionResult = matchConditionGoodsLimit(
                new LevelMatchParam(context.getOrderInfo(), availableGoodsList, Lists.<GoodsInfo>newArrayList(), discountGoodsSource),
                tagAllConditionList);
        if (conditionResult == null || !conditionResult.isMatchSuccess()) {
            return conditionResult;
        }
        LevelConditionMatchResult discountResult = matchDiscountGoodsLimit(
                new LevelMatchParam(context.getOrderInfo(), availableGoodsList, conditionResult.getFilteredGoods(), discountGoodsSource));
        if (discountResult == null || !discountResult.isMatchSuccess()) {
            return discountResult;
        }
        List<GoodsInfo> goodsInfoList = Lists.newArrayList();
        Set<String> goodsNoSet = Sets.newHashSet();
        List<GoodsInfo> allGoodsList = Lists.newArrayList(conditionResult.getFilteredGoods());
        if (discountResult.getFilteredGoods() != null) {
            allGoodsList.addAll(discountResult.getFilteredGoods());
        }
        for (GoodsInfo goodsInfo : allGoodsList) {
            if (goodsInfo != null && goodsNoSet.add(goodsInfo.getGoodsNo())) {
                goodsInfoList.add(goodsInfo);
            }
        }
        return new ConditionMatchResult(Status.SUCCESS, goodsInfoList);
    }

    /**
     * 条件商品可享受的优惠次数
     */
    public BigDecimal getMaxUsableDiscountCount(OrderInfo orderInfo, List<GoodsInfo> conditionGoodsList) {
        if (conditionGoodsLimit == null) {
            return BigDecimal.ONE;
        }
        if (orderInfo == null && CollectionUtils.isEmpty(conditionGoodsList)) {
            return BigDecimal.ZERO;
        }
        return getMaxUsableDiscountCount(conditionGoodsLimit.sumConditionThresholdValue(orderInfo, conditionGoodsList));
    }

    /**
     * 条件属性合计值可享受的优惠次数
     */
    public BigDecimal getMaxUsableDiscountCount(BigDecimal conditionThresholdValue) {
        if (conditionGoodsLimit == null) {
            return BigDecimal.ONE;
        }
        if (conditionThresholdValue == null) {
            return BigDecimal.ZERO;
        }
        return conditionGoodsLimit.getMatchedTimes(conditionThresholdValue);
    }

    /**
     * 所需条件商品数对应的优惠次数
     */
    public BigDecimal getMaxUsableDiscountCountByConditionGoodsCount(BigDecimal conditionGoodsCount) {
        return getMaxUsableDiscountCount(conditionGoodsCount);
    }

    /**
     * 按优惠商品列表限制可优惠次数
     */
    public BigDecimal getMaxUsableDiscountCountByDiscountGoodsList(List<GoodsInfo> discountGoodsList, BigDecimal conditionGoodsCount) {
        if (discountGoodsLimit == null) {
            return conditionGoodsCount;
        }
        return discountGoodsLimit.getMaxUsableDiscountCountByDiscountGoodsList(discountGoodsList, conditionGoodsCount, canDiscountOneGoodsMultiTimes);
    }

    /**
     * 优惠次数对应的最多可优惠商品数
     */
    public BigDecimal getMaxDiscountableGoodsCount(BigDecimal discountCount, BigDecimal conditionGoodsCount) {
        if (discountGoodsLimit == null || discountCount == null) {
            return BigDecimal.ZERO;
        }
        return discountGoodsLimit.getDiscountableGoodsCount(discountCount, conditionGoodsCount);
    }

    /**
     * 优惠出指定数量的商品需要的条件商品数
     */
    public BigDecimal getNeededConditionGoodsCountByDiscountGoodsCount(BigDecimal discountGoodsCount) {
        if (discountGoodsLimit == null) {
            return discountGoodsCount;
        }
        return discountGoodsLimit.getNeededConditionGoodsCountByDiscountGoodsCount(discountGoodsCount, getConditionThresholdValue());
    }

    /**
     * 优惠动作执行次数
     */
    public BigDecimal getActionExecuteTime(List<GoodsInfo> discountGoodsList, BigDecimal executeTime) {
        if (discountGoodsLimit == null || discountGoodsLimit.getPerTimeThreshold() == null) {
            return executeTime;
        }
        return discountGoodsLimit.getActionExecuteTime(discountGoodsList, executeTime, canDiscountOneGoodsMultiTimes);
    }

    /**
     * 按优惠动作对优惠商品分组
     */
    public Map<PromotionAction, List<GoodsDetailBean>> groupDiscountGoodsListByAction(List<GoodsDetailBean> goodsDetailList, OrderInfo orderInfo) {
        if (CollectionUtils.isEmpty(promotionActionList)) {
            return Maps.newHashMap();
        }
        return PromotionActionUtilsV2.groupDiscountGoodsListByAction(goodsDetailList, orderInfo, promotionActionList);
    }

    /**
     * 按优惠动作分组后，将优惠商品明细展开为计算单元
     */
    public Map<PromotionAction, List<GoodsCalculateItem>> getDiscountGoodsInfoListByDetailAndOrder(OrderInfo orderInfo,
            Map<String, List<GoodsInfo>> rootGoodsNo2GoodsListMap, List<GoodsDetailBean> discountGoodsList) {
        Map<PromotionAction, List<GoodsCalculateItem>> result = Maps.newLinkedHashMap();
        Map<PromotionAction, List<GoodsDetailBean>> actionGoodsMap = groupDiscountGoodsListByAction(discountGoodsList, orderInfo);
        for (Map.Entry<PromotionAction, List<GoodsDetailBean>> entry : actionGoodsMap.entrySet()) {
            result.put(entry.getKey(), entry.getKey().getDiscountGoodsInfoListByDetailAndOrder(orderInfo, rootGoodsNo2GoodsListMap,
                    entry.getValue(), promotionTargetList, Sets.<String>newHashSet()));
        }
        return result;
    }

    /**
     * 特殊skuId对应的积分值（按sku作用的优惠动作）
     */
    public Map<Long, BigDecimal> mapSpecialSkuIdCrmPoint() {
        Map<Long, BigDecimal> result = Maps.newHashMap();
        if (CollectionUtils.isEmpty(promotionActionList)) {
            return result;
        }
        for (PromotionAction action : promotionActionList) {
            if (action == null || action.getCrmPointValue() == null || CollectionUtils.isEmpty(action.getIdSet())) {
                continue;
            }
            for (Long skuId : action.getIdSet()) {
                result.put(skuId, action.getCrmPointValue());
            }
        }
        return result;
    }

    /**
     * 阶梯条件/优惠商品匹配结果：带上订单及条件属性合计值
     */
    @Data
    @NoArgsConstructor
    @ToString(callSuper = true)
    @EqualsAndHashCode(callSuper = true)
    public static class LevelConditionMatchResult extends ConditionMatchResult {

        private OrderInfo orderInfo;

        /**
         * 条件属性合计值
         */
        private BigDecimal thresholdValue;

        /**
         * 按skuId的条件属性合计值（限量赠送时按sku分别匹配）
         */
        private Map<Long, BigDecimal> skuId2ThresholdValueMap;

        public LevelConditionMatchResult(Status status, List<GoodsInfo> filteredGoods, OrderInfo orderInfo) {
            super(status, filteredGoods);
            this.orderInfo = orderInfo;
        }

        public LevelConditionMatchResult(ConditionMatchResult matchResult, OrderInfo orderInfo) {
            this(matchResult == null ? null : matchResult.getStatus(),
                    matchResult == null ? Lists.<GoodsInfo>newArrayList() : matchResult.getFilteredGoods(), orderInfo);
            if (matchResult != null) {
                setUnusableReasonList(matchResult.getUnusableReasonList());
                setOrderUniqueCampaignIdSet(matchResult.getOrderUniqueCampaignIdSet());
                setGoodsUniqueCampaignIdSet(matchResult.getGoodsUniqueCampaignIdSet());
                setMatchedOvertime(matchResult.getMatchedOvertime());
            }
        }
    }

    /**
     * 阶梯匹配结果
     */
    @Data
    @NoArgsConstructor
    public static class LevelMatchResult {

        private PromotionActionLevel level;

        private boolean success;

        private LevelConditionMatchResult conditionGoodsMatchResult;

        private LevelConditionMatchResult discountGoodsMatchResult;

        private LevelConditionMatchResult relateGoodsMatchResult;
    }
}
