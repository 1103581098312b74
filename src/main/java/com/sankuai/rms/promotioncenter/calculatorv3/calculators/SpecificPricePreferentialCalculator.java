/*
 * Computes the special-price discount: goods matched by an action are charged the action's value
 * per execution, and the discount is whatever the goods cost above that price. As in the reduce
 * calculator, calculateOrder chooses a per-SKU pass or a single pass, and both use the local
 * calculateOrder. That method counts executions, then per action builds calculate items, totals
 * their amounts and member points, derives the discount, splits it per item and merges the
 * results. Attribute items become fully free, while combo addition amounts are added to the
 * special price rather than discounted. Protected hooks let subclasses allow a negative discount
 * or keep the plan's discount count unchanged.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.calculators;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsCalculateItemUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.CalPriceParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CalPriceResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 「特价」优惠计算器
 */
public class SpecificPricePreferentialCalculator extends AbstractPrefenetialCalculator {

    /**
     * Shared instance that the factory maps to the SPECIFIED and NTH_SPECIFIED types.
     */
    public static final SpecificPricePreferentialCalculator INSTANCE = new SpecificPricePreferentialCalculator();

    @Override
    public CalPriceResult calculateOrder(final CalPriceParams param) {
        // When the preferential must match its condition goods, each SKU is priced on its own;
        // otherwise all goods are priced together.
        return (param.getPromotion().getPreferential().isPresentSameWithCondition()) ? calculateOrderForLimitPresent(param)
            : calculateOrderForNonLimitPresent(param);
    }

    /**
     * 以限赠的方式计算优惠
     */
    protected CalPriceResult calculateOrderForLimitPresent(final CalPriceParams param) {

        final DiscountPlan discountPlan = param.getDiscountPlan();
        final OrderInfo orderInfo = param.getCalculatedOrder();
        final List<GoodsDetailBean> conditionGoodsDetailBeanList = discountPlan.getConditionGoodsList();
        //获取sku粒度的优惠商品
        final Map<Long, List<GoodsDetailBean>> discountSkuId2GoodsListMap = GoodsDetailBeanUtils
            .mapGoodsDetailBeanBySkuId(discountPlan.getDiscountGoodsList());
        // With no discount goods, an empty result is returned and the plan's count is not touched.
        if (CollectionUtils.isEmpty(discountSkuId2GoodsListMap)) {
            return new CalPriceResult();
        }
        final Map<Long, List<GoodsDetailBean>> conditionSkuId2GoodsListMap = GoodsDetailBeanUtils
            .mapGoodsDetailBeanBySkuId(conditionGoodsDetailBeanList);
        Map<String, List<GoodsInfo>> rootGoodsNo2GoodsListMap = GoodsUtil.mapGoodsGroupByRootNo(orderInfo.getGoodsInfoList());
        orderInfo.getGoodsNo2GoodsInfoMap();

        //统计特价，按照sku分组
        final CalPriceResult calPriceResult = new CalPriceResult();
        // Each SKU's discount goods are paired with condition goods of the same SKU, which may be
        // null. Each SKU is computed with zero executions already counted.
        for (final Map.Entry<Long, List<GoodsDetailBean>> discountSkuId2GoodsListEntry : discountSkuId2GoodsListMap
            .entrySet()) {
            final List<GoodsDetailBean> discountGoodsDetailBeanList = discountSkuId2GoodsListEntry
                .getValue();
            List<GoodsDetailBean> conditionGoodsDetailBeans = conditionSkuId2GoodsListMap
                .get(discountSkuId2GoodsListEntry.getKey());
            if (CollectionUtils.isEmpty(discountGoodsDetailBeanList)) {
                continue;
            }
            //计算本地结果
            final CalPriceResult itemCalPriceResult = this.calculateOrder(discountPlan.getLevel(param.getPromotion().getPreferential().getLevelList()),
                orderInfo,rootGoodsNo2GoodsListMap,
                conditionGoodsDetailBeans,
                discountGoodsDetailBeanList,
                param.getPromotion(), 0);
            // A null local result means no level, no order goods, no discount goods or an empty
            // action grouping; that SKU adds nothing.
            if (itemCalPriceResult == null) {
                continue;
            }
            // merge
            calPriceResult.merge(itemCalPriceResult);
        }
        // Writing the merged count back goes through a hook, so a subclass can leave the plan's
        // count alone.
        if (this.needUpdateDiscountCount()) {
            discountPlan.setDiscountCount(calPriceResult.getDiscountCount());
        }
        return calPriceResult;
    }

    /**
     * 计算非限赠特价
     */
    protected CalPriceResult calculateOrderForNonLimitPresent(final CalPriceParams param) {
        // Single pass over all goods, with the plan's current count passed in as executions
        // already counted. A null local result gives an empty result and no plan update.
        OrderInfo orderInfo = param.getCalculatedOrder();
        DiscountPlan discountPlan = param.getDiscountPlan();
        //计算本地结果
        CalPriceResult calPriceResult = this.calculateOrder(discountPlan.getLevel(param.getPromotion().getPreferential().getLevelList()),
            orderInfo,
            GoodsUtil.mapGoodsGroupByRootNo(orderInfo.getGoodsInfoList()),
            discountPlan.getConditionGoodsList(),
            discountPlan.getDiscountGoodsList(),
            param.getPromotion(),
            discountPlan.getDiscountCount());
        if (calPriceResult == null) {
            return new CalPriceResult();
        }
        if (this.needUpdateDiscountCount()) {
            discountPlan.setDiscountCount(calPriceResult.getDiscountCount());
        }
        return calPriceResult;
    }

    /**
     * 计算「特价」优惠的本地结果
     *
     * @param level 优惠的层级
     * @param orderInfo 订单信息
     * @param  rootGoodsNo2GoodsListMap 根商品号到商品列表的映射
     * @param conditionGoodsDetailBeans 前置条件商品
     * @param actionGoodsDetailBeanList 执行优惠的商品
     * @param promotion 优惠
     * @param existDiscountTimes 已经计算过的次数
     * @return 本地结果
     */
    private CalPriceResult calculateOrder(final PromotionActionLevel level, final OrderInfo orderInfo,final Map<String, List<GoodsInfo>> rootGoodsNo2GoodsListMap,
                                          final List<GoodsDetailBean> conditionGoodsDetailBeans,
                                          final List<GoodsDetailBean> actionGoodsDetailBeanList, final Promotion promotion,
                                          final int existDiscountTimes) {
        if (level == null || CollectionUtils.isEmpty(rootGoodsNo2GoodsListMap)) {
            return null;
        }
        if (CollectionUtils.isEmpty(actionGoodsDetailBeanList)) {
            return null;
        }
        // 按照优惠执行的类型进行分组
       Map<PromotionAction,List<GoodsDetailBean>> discountAction2GoodsListMap  = level.groupDiscountGoodsListByAction(actionGoodsDetailBeanList, orderInfo);
        // Unlike the reduce calculator, an empty grouping returns null here, and the loop walks
        // this map's entries rather than the level's action list.
        if (CollectionUtils.isEmpty(discountAction2GoodsListMap)) {
            return null;
        }
        final CalPriceResult calPriceResult = new CalPriceResult();
        // The promotion derives how many times it applies from the condition and discount goods in
        // the order, plus the executions already counted. intValue truncates any fraction.
        calPriceResult.setDiscountCount(promotion
            .getVerifyCount(level, orderInfo.getGoodsInfoFromOrder(conditionGoodsDetailBeans),
                orderInfo.getGoodsInfoFromOrder(actionGoodsDetailBeanList),
                BigDecimal.valueOf(existDiscountTimes))
            .intValue());
        //执行优惠类型
        for (Map.Entry<PromotionAction, List<GoodsDetailBean>> discountAction2GoodsListEntry : discountAction2GoodsListMap.entrySet()) {
            PromotionAction currentAction = discountAction2GoodsListEntry.getKey();
            // The action value is the special price. The total applies it per execution, while the
            // per-item split applies it per unit of item count.
            BigDecimal specialPrice = currentAction.getValue();
            // 该执行动作对应的商品
            final List<GoodsDetailBean> goodsDetailBeanList = discountAction2GoodsListEntry.getValue();

            // No goods numbers are excluded here: an empty set is passed where the reduce
            // calculator passes the plan's not-discount goods.
            List<GoodsCalculateItem> goodsCalculateItemList = currentAction
                .getDiscountGoodsInfoListByDetailAndOrder(orderInfo,rootGoodsNo2GoodsListMap, goodsDetailBeanList, level.getPromotionTargetList(), Sets.newHashSet());
            if (CollectionUtils.isEmpty(goodsCalculateItemList)) {
                continue;
            }
            // 执行次数为0 非法的指令不参与计算
            BigDecimal executeTime = promotion.getActionExecuteTime(level, orderInfo.getGoodsInfoFromOrder(goodsDetailBeanList), BigDecimal.valueOf(calPriceResult.getDiscountCount()));
            if (executeTime.compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            // 总金额
            CalPriceResult itemCalPriceResult = new CalPriceResult();
            BigDecimal totalAmount = BigDecimal.ZERO;
            for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemList) {
                totalAmount = totalAmount.add(goodsCalculateItem.getTotalAmount());
                // 累加会员积分
                if (currentAction.getCrmPointValue() != null && currentAction.getCrmPointValue().compareTo(BigDecimal.ZERO) > 0) {
                    // Each item's points are set, not added, to point value times its count, e.g.
                    // 2 points × count 3 = 6. A null or non-positive point value leaves the item
                    // untouched.
                    goodsCalculateItem.setTotalCrmPoint(currentAction.getCrmPointValue().multiply(goodsCalculateItem.getCount()));
                }
            }
            // 计算本地折扣金额
            BigDecimal totalDiscountAmount = this
                .getTotalDiscountAmount(currentAction, goodsCalculateItemList, executeTime, orderInfo, rootGoodsNo2GoodsListMap);
            // 总会员积分
            BigDecimal totalCrmPoint = this
                .getTotalCrmPoint(currentAction, executeTime);
            // 均摊本地结果
            final Map<GoodsCalculateItem, Long> apportionForGoodsItems = this
                .apportionForGoodsItems(goodsCalculateItemList, totalAmount, totalDiscountAmount, specialPrice,
                    orderInfo,rootGoodsNo2GoodsListMap);

            // 核对折扣金额，按计算策略决定是否以分摊金额之和作为折扣金额
            long sumDiscountAmount = 0L;
            // Sums the per-item split, treating a null share as 0.
            for (Long discountAmount : apportionForGoodsItems.values()) {
                sumDiscountAmount += discountAmount == null ? 0L : discountAmount;
            }
            // The per-item split uses item counts, while the total uses execution times and the
            // combo addition as a whole, so the two can differ. Only under the
            // USE_SUM_OF_APPORTIONS strategy does the sum replace the total, e.g. a total of 17
            // with shares 10 and 6 becomes 16. The comparison uses longValue, which drops any
            // fraction of the total.
            if (sumDiscountAmount != totalDiscountAmount.longValue() && CalculateStrategy.GoodsSpecialDiscountStrategy.USE_SUM_OF_APPORTIONS_AS_TOTAL_DISCOUNT_AMOUNT
                .equals(orderInfo.getCalculateStrategy().getGoodsSpecialDiscountStrategy())) {
                // 如果折扣金额不等于分摊折扣金额，那么以分摊折扣金额为准
                totalDiscountAmount = BigDecimal.valueOf(sumDiscountAmount);
            }

            // 若优惠金额大于应付金额，则按照应付金额
            if (totalDiscountAmount.compareTo(totalAmount) >= 0 && !this.canDiscountAmountLessThanZero()) {
                totalDiscountAmount = totalAmount;
            }

            itemCalPriceResult
                .setTotalAmountAfterDiscount(totalAmount.subtract(totalDiscountAmount));
            itemCalPriceResult.setTotalDiscountAmount(totalDiscountAmount);
            // Points come from value times executions, independent of the per-item points set
            // above.
            itemCalPriceResult.setTotalCrmPoint(totalCrmPoint);
            itemCalPriceResult.setDiscountAmountDetailMap(apportionForGoodsItems);
            calPriceResult.merge(itemCalPriceResult);
        }
        return calPriceResult;
    }

    /**
     * 获取总的优惠金额
     *
     * @param currentAction 优惠执行对象
     * @return 优惠金额
     */
    public BigDecimal getTotalDiscountAmount(final PromotionAction currentAction,
                                             List<GoodsCalculateItem> goodsCalculateItemList, BigDecimal executeTime, OrderInfo orderInfo,
                                             Map<String, List<GoodsInfo>> rootGoodsNo2GoodsListMap) {
        // A null execution count yields a zero discount.
        if (executeTime == null) {
            return BigDecimal.ZERO;
        }
        // 获取组合商品的附加价
        // 附加价的数量不用再乘以 specialPrice
        long comboPriceAdditional = GoodsCalculateItemUtils.getComboAdditionAmount(goodsCalculateItemList, orderInfo,rootGoodsNo2GoodsListMap);
        // 特价总额
        BigDecimal totalDiscountAmount = currentAction.getValue().multiply(executeTime).setScale(0, BigDecimal.ROUND_HALF_UP).add(BigDecimal.valueOf(comboPriceAdditional)).setScale(0, BigDecimal.ROUND_CEILING);

        // The discount is the non-attribute items' amounts minus the target charge, plus every
        // attribute item's full amount. For example, non-attribute items of 45 and a target of 31
        // give 14, and an attribute item of 3 makes it 17. If the non-attribute items cost less
        // than the target, the first part is negative.
        BigDecimal discountAmount = BigDecimal.ZERO;
        // 非属性商品 - 计算所有实收
        List<GoodsCalculateItem> goodsCalculateItemNotIndefinitiveList = GoodsCalculateItemUtils
            .queryNonAttrCalculateItem(goodsCalculateItemList);
        BigDecimal totalAmountNotIndefinitive = BigDecimal.ZERO;
        for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemNotIndefinitiveList) {
            totalAmountNotIndefinitive = totalAmountNotIndefinitive.add(goodsCalculateItem.getTotalAmount());
        }
        discountAmount = discountAmount.add(totalAmountNotIndefinitive.subtract(totalDiscountAmount));
        List<GoodsCalculateItem> itemInDefinitiveList = GoodsCalculateItemUtils
            .queryAllAttrCalculateItem(goodsCalculateItemList);
        // 所有属性商品都要相加，金额全部为实收
        for (GoodsCalculateItem goodsCalculateItem : itemInDefinitiveList) {
            discountAmount = discountAmount.add(goodsCalculateItem.getTotalAmount());
        }

        return discountAmount;
    }

    /**
     * 获取总的会员积分
     *
     * @param currentAction 优惠执行对象
     * @return 会员积分
     */
    public BigDecimal getTotalCrmPoint(final PromotionAction currentAction, BigDecimal executeTime) {
        BigDecimal totalCrmPoint = BigDecimal.ZERO;
        // Points are given only for a non-null count and a positive point value, e.g. 2 × 3
        // executions = 6; otherwise the result is 0.
        if (executeTime != null && currentAction.getCrmPointValue() != null && currentAction.getCrmPointValue()
            .compareTo(BigDecimal.ZERO) > 0) {
            totalCrmPoint = currentAction.getCrmPointValue().multiply(executeTime);
        }
        return totalCrmPoint;
    }

    /**
     * 将优惠金额分摊到商品上
     *
     * @param itemList 商品
     * @param totalAmount 总金额
     * @param totalDiscountAmount 折扣金额
     * @param unitDiscount 特价
     * @return 商品对应的优惠金额
     */
    protected Map<GoodsCalculateItem, Long> apportionForGoodsItems(final List<GoodsCalculateItem> itemList,
                                                                   final BigDecimal totalAmount, final BigDecimal totalDiscountAmount, BigDecimal unitDiscount,
                                                                   OrderInfo orderInfo, Map<String, List<GoodsInfo>> rootGoodsNo2GoodsListMap) {

        // An empty item list gives an empty map.
        if (CollectionUtils.isEmpty(itemList)) {
            return Maps.newHashMap();
        }

        // A linked map keeps the shares in item list order.
        final Map<GoodsCalculateItem, Long> results = Maps.newLinkedHashMap();

        for (GoodsCalculateItem item : itemList) {
            if (item.isAttr()) {
                // An attribute item is discounted by its whole amount; longValue drops any
                // fraction.
                results.put(item, item.getTotalAmount().longValue());
            } else {
                // A non-attribute item's share is its amount minus (special price × count, rounded
                // half-up, plus this goods number's combo addition). For example, amount 30, count
                // 2, price 9.5 and addition 1 give 30 − (19 + 1) = 10. A negative share is kept.
                long currentDiscount = unitDiscount.multiply(item.getCount()).setScale(0, BigDecimal.ROUND_HALF_UP)
                    .longValue();
                long goodsAddAmount = GoodsCalculateItemUtils.getComboAdditionAmount(item.getGoodsNo(), orderInfo,rootGoodsNo2GoodsListMap);
                results.put(item, item.getTotalAmount().longValue() - (currentDiscount + goodsAddAmount));
            }
        }
        return results;
    }

    /**
     * Sets the attribute's discounted price to 0, matching the split above in which attribute
     * items are discounted by their whole amount. A null goods info or action leaves it untouched.
     */
    @Override
    protected void updateGoodsAttrActualPrice(final GoodsInfo goodsInfo, final PromotionAction currentAction) {
        if (goodsInfo == null || currentAction == null) {
            return;
        }

        GoodsUtil.setDiscountPriceForGoodsAttr(goodsInfo, 0);
        return;
    }

    /**
     * 折扣金额是否可以小于0
     */
    protected boolean canDiscountAmountLessThanZero() {
        // Returns false here, so in this class the discount is always capped at the items' total
        // when it reaches it.
        return false;
    }

    /**
     * 是否需要更新优惠次数
     */
    protected boolean needUpdateDiscountCount() {
        // Returns true here, so both passes write the computed count back into the plan.
        return true;
    }

}
