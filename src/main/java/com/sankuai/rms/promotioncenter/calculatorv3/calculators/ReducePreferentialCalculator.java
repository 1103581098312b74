/*
 * Computes the "reduce by X" discount: each matched promotion action takes a fixed amount off its
 * goods once per execution, capped at the goods' own total, and the discount is then spread over
 * the goods items. calculateOrder picks between a per-SKU pass, used when the preferential is
 * given on the same goods as its condition, and a single pass over all goods. Both feed the local
 * calculateOrder, which asks the promotion how many times it applies, then for each action works
 * out execution times, builds calculate items and merges their results. Each pass writes the
 * resulting count back into the discount plan.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.calculators;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ApportionUtils;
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
import java.util.Set;

/**
 * 「减免-减X元」优惠金额计算
 */
public class ReducePreferentialCalculator extends AbstractPrefenetialCalculator {

    /**
     * Shared instance registered in the factory's tables. The class declares no per-call fields,
     * so one object serves every call.
     */
    public static final ReducePreferentialCalculator INSTANCE = new ReducePreferentialCalculator();

    @Override
    public CalPriceResult calculateOrder(final CalPriceParams param) {
        // When the preferential must match its condition goods, each SKU is counted on its own;
        // otherwise all goods are counted together.
        return (param.getPromotion().getPreferential().isPresentSameWithCondition()) ? calculateOrderForLimitPresent(param)
            : calculateOrderForNonLimitPresent(param);
    }

    /**
     * 以限赠的方式计算优惠
     */
    private CalPriceResult calculateOrderForLimitPresent(final CalPriceParams param) {

        final DiscountPlan discountPlan = param.getDiscountPlan();
        final OrderInfo orderInfo = param.getCalculatedOrder();
        final List<GoodsDetailBean> conditionGoodsDetailBeanList = discountPlan.getConditionGoodsList();
        //获取sku粒度的优惠商品
        final Map<Long, List<GoodsDetailBean>> discountSkuId2GoodsListMap = GoodsDetailBeanUtils
            .mapGoodsDetailBeanBySkuId(discountPlan.getDiscountGoodsList());
        // With no discount goods there is nothing to reduce, so an empty result is returned and
        // the plan's discount count is left unchanged.
        if (CollectionUtils.isEmpty(discountSkuId2GoodsListMap)) {
            return new CalPriceResult();
        }
        final Map<Long, List<GoodsDetailBean>> conditionSkuId2GoodsListMap = GoodsDetailBeanUtils
            .mapGoodsDetailBeanBySkuId(conditionGoodsDetailBeanList);
        // Order goods grouped by root goods number, built once and reused for every SKU.
        Map<String, List<GoodsInfo>> rootGoodsNo2GoodsListMap = GoodsUtil.mapGoodsGroupByRootNo(orderInfo.getGoodsInfoList());

        //统计减免，按照sku分组
        final CalPriceResult calPriceResult = new CalPriceResult();
        // Goods numbers the plan excludes from discounting, passed down so those goods are left
        // out of the calculate items.
        Set<String> notDiscountGoodsNos = GoodsDetailBeanUtils.exportGoodsNoSet(discountPlan.getNotDiscountGoodsList());
        for (final Map.Entry<Long, List<GoodsDetailBean>> discountSkuId2GoodsListEntry : discountSkuId2GoodsListMap
            .entrySet()) {
            final List<GoodsDetailBean> discountGoodsDetailBeanList = discountSkuId2GoodsListEntry
                .getValue();
            // Condition goods of the same SKU; this is null when no condition goods share the SKU,
            // and it is passed on as is.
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
                param.getPromotion(), 0,notDiscountGoodsNos);
            // Each SKU is computed with zero executions already counted, so each SKU gets its own
            // count. A null local result (no level, no order goods or no discount goods) is
            // skipped.
            if (itemCalPriceResult == null) {
                continue;
            }
            // merge
            calPriceResult.merge(itemCalPriceResult);
        }
        // The count from the merged result replaces the plan's count.
        discountPlan.setDiscountCount(calPriceResult.getDiscountCount());
        return calPriceResult;
    }

    /**
     * 计算非限赠减免
     */
    private CalPriceResult calculateOrderForNonLimitPresent(final CalPriceParams param) {
        // Single pass over all condition and discount goods. The plan's current discount count is
        // passed in as the number of executions already counted.
        OrderInfo orderInfo = param.getCalculatedOrder();
        DiscountPlan discountPlan = param.getDiscountPlan();
        //计算本地结果
        CalPriceResult calPriceResult = this.calculateOrder(discountPlan.getLevel(param.getPromotion().getPreferential().getLevelList()),
            orderInfo,
            GoodsUtil.mapGoodsGroupByRootNo(orderInfo.getGoodsInfoList()),
            discountPlan.getConditionGoodsList(),
            discountPlan.getDiscountGoodsList(),
            param.getPromotion(),
            discountPlan.getDiscountCount(),
                GoodsDetailBeanUtils.exportGoodsNoSet(discountPlan.getNotDiscountGoodsList()));
        // A null local result means no level, no order goods or no discount goods. In that case an
        // empty result is returned and the plan is not updated.
        if (calPriceResult == null) {
            return new CalPriceResult();
        }
        discountPlan.setDiscountCount(calPriceResult.getDiscountCount());
        return calPriceResult;
    }

    /**
     * 计算「减免-减X元」优惠的本地结果
     *
     * @param level 优惠的层级
     * @param orderInfo 订单信息
     * @param  rootGoodsNo2GoodsListMap 根商品号到商品列表的映射
     * @param conditionGoodsDetailBeans 前置条件商品
     * @param actionGoodsDetailBeanList 执行优惠的商品
     * @param promotion 优惠
     * @param existDiscountTimes 已经计算过的次数
     * @param notDiscountGoodsNos 不参与优惠的商品号
     * @return 本地结果
     */
    private CalPriceResult calculateOrder(final PromotionActionLevel level, final OrderInfo orderInfo,final Map<String, List<GoodsInfo>> rootGoodsNo2GoodsListMap,
                                          final List<GoodsDetailBean> conditionGoodsDetailBeans,
                                          final List<GoodsDetailBean> actionGoodsDetailBeanList, final Promotion promotion,
                                          final int existDiscountTimes,final Set<String> notDiscountGoodsNos) {
        // Returning null here tells both callers to skip the SKU or return an empty result.
        if (level == null || CollectionUtils.isEmpty(rootGoodsNo2GoodsListMap)) {
            return null;
        }

        if (CollectionUtils.isEmpty(actionGoodsDetailBeanList)) {
            return null;
        }
        // 按照优惠执行的类型进行分组
        final Map<PromotionAction, List<GoodsDetailBean>> discountAction2GoodsListMap = level.groupDiscountGoodsListByAction(actionGoodsDetailBeanList, orderInfo);
        final CalPriceResult calPriceResult = new CalPriceResult();
        // The promotion derives how many times it applies from the condition and discount goods as
        // found in the order, plus the executions already counted. intValue truncates any
        // fraction.
        calPriceResult.setDiscountCount(promotion
            .getVerifyCount(level, orderInfo.getGoodsInfoFromOrder(conditionGoodsDetailBeans),
                orderInfo.getGoodsInfoFromOrder(actionGoodsDetailBeanList),
                BigDecimal.valueOf(existDiscountTimes))
            .intValue());
        //执行优惠类型
        for (final PromotionAction promotionAction : level.getPromotionActionList()) {
            // 该执行动作对应的商品
            final List<GoodsDetailBean> goodsDetailBeanList = discountAction2GoodsListMap.get(promotionAction);

            // An action in the level's list with no goods of its own is skipped.
            if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
                continue;
            }
            // Times this action runs, given its goods and the count just set. Zero or negative
            // means the action adds nothing.
            BigDecimal executeTime = promotion.getActionExecuteTime(level, orderInfo.getGoodsInfoFromOrder(goodsDetailBeanList), BigDecimal.valueOf(calPriceResult.getDiscountCount()));
            if (executeTime.compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            // Builds calculate items for this action's goods, leaving out the excluded goods
            // numbers; if none remain, the action is skipped.
            List<GoodsCalculateItem> goodsCalculateItemList = promotionAction
                .getDiscountGoodsInfoListByDetailAndOrder(orderInfo,rootGoodsNo2GoodsListMap, goodsDetailBeanList, level.getPromotionTargetList(),notDiscountGoodsNos);
            if (CollectionUtils.isEmpty(goodsCalculateItemList)) {
                continue;
            }
            // 总折扣
            CalPriceResult itemCalPriceResult = this
                .calculateOrderByCalculateItems(orderInfo, goodsCalculateItemList, promotionAction, executeTime);
            // Each action's amounts and per-item split are merged into the level's result.
            calPriceResult.merge(itemCalPriceResult);
        }
        return calPriceResult;
    }

    /**
     * 计算本地结果
     *
     * @param orderInfo 订单信息
     * @param goodsCalculateItemList 商品信息
     * @param currentDiscountAction 优惠的销售行为
     * @param executeTime 执行次数
     * @return 本地结果
     */
    protected CalPriceResult calculateOrderByCalculateItems(final OrderInfo orderInfo,
                                                            final List<GoodsCalculateItem> goodsCalculateItemList, final PromotionAction currentDiscountAction,
                                                            BigDecimal executeTime) {
        // An empty item list yields a result with no amounts set.
        final CalPriceResult result = new CalPriceResult();

        if (CollectionUtils.isEmpty(goodsCalculateItemList)) {
            return result;
        }

        // 总金额
        BigDecimal totalAmount = BigDecimal.ZERO;
        for (GoodsCalculateItem goodsCalculateItem : goodsCalculateItemList) {
            totalAmount = totalAmount.add(goodsCalculateItem.getTotalAmount());
        }
        // The reduction is the action value times the execution count, e.g. 5 per execution run 3
        // times gives 15.
        BigDecimal totalDiscountAmount = this.getTotalDiscountAmount(currentDiscountAction, executeTime);
        // 若优惠金额大于应付金额，则按照应付金额
        if (totalDiscountAmount.compareTo(totalAmount) >= 0) {
            totalDiscountAmount = totalAmount;
        }
        result.setTotalAmountAfterDiscount(totalAmount.subtract(totalDiscountAmount));
        result.setTotalDiscountAmount(totalDiscountAmount);
        // The final, possibly capped, discount is split across the items by
        // ApportionUtils.flatApportion, giving each item a long share.
        final Map<GoodsCalculateItem, Long> apportionForGoodsItems = this
            .apportionForGoodsItems(orderInfo, goodsCalculateItemList, totalAmount, totalDiscountAmount);
        result.setDiscountAmountDetailMap(apportionForGoodsItems);

        return result;
    }

    /**
     * 获取总的优惠金额
     *
     * @param currentAction 优惠执行对象
     * @param executeTime 执行次数
     * @return 优惠金额
     */
    public BigDecimal getTotalDiscountAmount(final PromotionAction currentAction, BigDecimal executeTime) {
        // Both the action value and executeTime must be non-null. The product is not rounded, e.g.
        // 2.5 × 3 = 7.5.
        return currentAction.getValue().multiply(executeTime);
    }

    /**
     * 将优惠金额结果分摊到商品
     *
     * @param orderInfo 订单信息
     * @param itemList 商品
     * @param totalAmount 总金额
     * @param totalDiscountAmount 优惠金额
     * @return 商品对应的优惠金额
     */
    protected Map<GoodsCalculateItem, Long> apportionForGoodsItems(final OrderInfo orderInfo,
                                                                   final List<GoodsCalculateItem> itemList, final BigDecimal totalAmount, final BigDecimal totalDiscountAmount) {
        // 均摊算法
        return ApportionUtils.flatApportion(orderInfo, itemList, totalAmount, totalDiscountAmount);
    }
}
