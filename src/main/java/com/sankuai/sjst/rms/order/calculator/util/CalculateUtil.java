/*
 * Works out money and point figures for an order: how many member points and how much money can
 * still be deducted, attribute surcharges per dish, and refreshed matches for "Nth item" campaigns
 * once temporary dishes are added. The point path runs from matchPoint through getUsedPoint,
 * getUsedDeductAmount and the two fill helpers, which write into a PointResult passed to them. The
 * three rematch methods share one pipeline: copy the old result, find related ordered dishes the
 * campaign did not discount, drop them, then clamp the per-SKU counts and the total count. Several
 * methods change the objects passed in: attribute values, a union group's remaining-amount map,
 * and the order's extra string.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthDiscountCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthReduceCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsNthSpecialCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthDiscountMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthReduceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsNthSpecialMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtilsV2;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsChangePriceEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.order.calculator.CalculateManager;
import com.sankuai.sjst.rms.order.calculator.bo.DishWeightUnionGroup;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountDetailBuilder;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.common.CouponFullReceiveEnum;
import com.sankuai.sjst.rms.order.calculator.common.DeductionComboAddPriceEnum;
import com.sankuai.sjst.rms.order.calculator.common.PointLimitRuleTypeEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiffUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.OrderNoHelper;
import com.sankuai.sjst.rms.order.calculator.util.point.PointResult;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;
import com.sankuai.sjst.rms.order.calculator.util.point.SimpleAsset;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 订单金额计算
 */
public class CalculateUtil {
    /**
     * 计算积分抵扣
     *
     * @param order    订单
     * @param pointRule 积分规则
     * @param pointNum 可用积分数量
     * @return 积分计算结果
     */
    public static PointResult matchPoint(Order order, PointRule pointRule, long pointNum) {
        // The argument string is built before any computation so that the logged request shows the
        // inputs as received. The early return at the rule check skips logging, so only calls that
        // reach the switch are logged.
        String args = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.MATCH_POINT, order, pointRule, pointNum);
        PointResult pointResult = new PointResult();
        // usedDeductAmount is read only by the RECEIVABLE_PERCENTAGE branch. usedPoint feeds the
        // rule check and the MAX_POINT branch.
        long usedDeductAmount = getUsedDeductAmount(order);
        long usedPoint = getUsedPoint(order);
        // A null rule, or a rule with a non-positive pointNum or asAmount, yields zero available
        // points and zero amount, with maxPointNum set to the points already used. This also keeps
        // both fill helpers from dividing by zero.
        if (checkPointRule(pointRule, pointResult, usedPoint)) {
            return pointResult;
        }
        long needPayAmount = getNeedPayAmount(order);
        PointLimitRuleTypeEnum pointLimitRuleTypeEnum = PointLimitRuleTypeEnum.valueOf(pointRule.getPointLimitRuleType());
        switch (pointLimitRuleTypeEnum) {
            case MAX_POINT:
                // MAX_POINT caps the points used over all payments. Example: limit 1000, 300
                // already used, member holds 900 gives pointNum = min(700, 900) = 700 before
                // conversion to money.
                if (usedPoint <= pointRule.getMaxPointLimit()) {
                    pointNum = Math.min(pointRule.getMaxPointLimit() - usedPoint,
                            pointNum);
                    fillAvailablePointNum(pointResult, pointRule, needPayAmount,
                            pointNum);
                    fillMaxPointNum(pointResult, pointRule, needPayAmount,
                            usedPoint, pointNum);
                } else {
                    // Once the cap is exceeded, nothing more can be used. maxPointNum is still
                    // computed, with zero extra points.
                    pointResult.setAvailablePointNum(0L);
                    pointResult.setAsAmount(0L);
                    fillMaxPointNum(pointResult, pointRule, needPayAmount,
                            usedPoint, 0);
                }
                break;
            case RECEIVABLE_PERCENTAGE:
                // The cap here is a share of the receivable amount, not a point count. Example:
                // receivable 10000 with percentage 30 gives 3000; if 500 has already been deducted
                // by points, the budget is min(outstanding, 2500).
                long amountNum = (long) (order.getBase().getReceivable()
                        * (pointRule.getPointLimitPercentage() * 0.01));
                if (usedDeductAmount <= amountNum) {
                    fillAvailablePointNum(pointResult, pointRule,
                            Math.min(needPayAmount,
                                    (amountNum - usedDeductAmount)), pointNum);
                } else {
                    pointResult.setAvailablePointNum(0L);
                    pointResult.setAsAmount(0L);
                }
                // maxDeductAmount reports the whole cap, not what is left of it.
                pointResult.setMaxDeductAmount(amountNum);
                break;
            case NO_RULE:
                // With no rule, the only limits are the outstanding amount and the points the
                // member holds.
                fillAvailablePointNum(pointResult, pointRule, needPayAmount, pointNum);
                break;
            // Any other rule type leaves the amount and point fields of pointResult unset.
            default:
                break;
        }
        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.MATCH_POINT, pointResult, args);
        return pointResult;
    }

    private static long getNeedPayAmount(Order order) {
        // Receivable minus paid is clamped at 0, so an overpaid order gives a zero budget instead
        // of a negative one.
        long needPayAmount = order.getBase().getReceivable() - order.getBase().getPayed();
        return needPayAmount <= 0 ? 0 : needPayAmount;
    }

    private static boolean checkPointRule(PointRule pointRule, PointResult pointResult,
                                          long usedPoint) {
        if (pointRule == null || pointRule.getPointNum() <= 0 || pointRule.getAsAmount() <= 0) {
            pointResult.setAvailablePointNum(0L);
            pointResult.setAsAmount(0L);
            pointResult.setMaxPointNum(usedPoint);
            return true;
        }
        return false;
    }


    /**
     * 可以抵扣总金额计算
     *
     * @param order       原始订单
     * @param pointRule    积分规则
     * @param simpleAsset 余额、券，均为总数
     * @return long
     */
    public static long matchAmount(Order order, PointRule pointRule,
                                   SimpleAsset simpleAsset) {
        // Returns how much of the outstanding amount the member's points plus balance can cover,
        // never more than that amount. Example: outstanding 5000, points worth 1200, balance 3000
        // gives 4200; with balance 4000 the sum 5200 is capped to 5000.
        long result = 0;
        // A missing order or base, or a nothing-left-to-pay order, returns 0 before any point
        // matching.
        if (order == null || order.getBase() == null) {
            return 0;
        }
        long needPayAmount = order.getBase().getReceivable() - order.getBase().getPayed();
        if (needPayAmount <= 0) {
            return 0;
        }
        if (pointRule != null) {
            // A null asset requests zero points, so no point deduction can come out of matchPoint.
            PointResult pointResult = matchPoint(order, pointRule,
                    simpleAsset == null ? 0L : simpleAsset.getPointsNum());
            // If points alone cover the outstanding amount, the balance is not added.
            if (pointResult.getAsAmount() >= needPayAmount) {
                return needPayAmount;
            }
            result = pointResult.getAsAmount();
        }
        if (simpleAsset != null) {
            result += simpleAsset.getBalance();
        }
        if (result >= needPayAmount) {
            return needPayAmount;
        }
        return result;
    }

    /**
     * 属性总价
     *
     * @param orderGoods 菜品信息
     * @return long
     */
    public static long calculateAttrTotalPrice(OrderGoods orderGoods) {
        // For each attribute value, computes the original and actual totals, writes both back onto
        // the value, and returns the sum of the actual totals. FIX_INCREASE multiplies by the dish
        // count. Example: price 200, actual 150, count 3 gives original 600 and actual 450.
        // PERCENT_INCREASE multiplies by the dish weight, so weight 1.5 with price 200 gives 300.
        if (CollectionUtils.isEmpty(orderGoods.getAttrs())) {
            return 0L;
        }
        long attrTotalPrice = 0L;
        for (OrderGoodsAttr orderGoodsAttr : orderGoods.getAttrs()) {
            if (CollectionUtils.isEmpty(orderGoodsAttr.getValues())) {
                continue;
            }
            // The running pair is declared per attribute and reused across its values. A NONE
            // value resets it to 0 and also clears that value's actual price, so it adds nothing.
            long originalTotalPrice = 0L;
            long actualTotalPrice = 0L;
            for (OrderGoodsAttrValue orderGoodsAttrValue : orderGoodsAttr.getValues()) {
                if (GoodsChangePriceEnum.NONE.getType() == orderGoodsAttrValue.getChangeType()) {
                    orderGoodsAttrValue.setActual(0L);
                    originalTotalPrice = 0L;
                    actualTotalPrice = 0L;
                }
                if (GoodsChangePriceEnum.FIX_INCREASE.getType() == orderGoodsAttrValue.getChangeType()) {
                    originalTotalPrice = orderGoodsAttrValue.getPrice() * orderGoods.getCount();
                    actualTotalPrice = orderGoodsAttrValue.getActual() * orderGoods.getCount();
                }
                if (GoodsChangePriceEnum.PERCENT_INCREASE.getType() == orderGoodsAttrValue.getChangeType()) {
                    originalTotalPrice = CalculateNumberUtils.multiplyWithLongResult(BigDecimal.valueOf(orderGoods.getWeight()),
                            orderGoodsAttrValue.getPrice());
                    actualTotalPrice = CalculateNumberUtils.multiplyWithLongResult(BigDecimal.valueOf(orderGoods.getWeight()),
                            orderGoodsAttrValue.getActual());
                }
                orderGoodsAttrValue.setOriginalTotalPrice(originalTotalPrice);
                orderGoodsAttrValue.setTotalPrice(actualTotalPrice);
                attrTotalPrice += actualTotalPrice;
            }
        }
        return attrTotalPrice;
    }

    /**
     * 汇总已计算的属性总价
     *
     * @param orderGoods 菜品信息
     * @return long
     */
    public static long calculateAttrTotalPriceSum(OrderGoods orderGoods) {
        // Recomputes nothing. It sums the totalPrice already stored on each FIX_INCREASE or
        // PERCENT_INCREASE value, so its result reflects the last run of calculateAttrTotalPrice
        // or calculateUnionWeightAttrTotalPrice.
        if (CollectionUtils.isEmpty(orderGoods.getAttrs())) {
            return 0L;
        }
        long attrTotalPrice = 0L;
        for (OrderGoodsAttr orderGoodsAttr : orderGoods.getAttrs()) {
            if (CollectionUtils.isEmpty(orderGoodsAttr.getValues())) {
                continue;
            }
            for (OrderGoodsAttrValue orderGoodsAttrValue : orderGoodsAttr.getValues()) {
                if (GoodsChangePriceEnum.NONE.getType() == orderGoodsAttrValue.getChangeType()) {
                    continue;
                }
                if (GoodsChangePriceEnum.FIX_INCREASE.getType() == orderGoodsAttrValue.getChangeType()) {
                    attrTotalPrice += orderGoodsAttrValue.getTotalPrice();
                }
                if (GoodsChangePriceEnum.PERCENT_INCREASE.getType() == orderGoodsAttrValue.getChangeType()) {
                    attrTotalPrice += orderGoodsAttrValue.getTotalPrice();
                }
            }
        }
        return attrTotalPrice;
    }

    /**
     * 合并称重商品属性总价
     *
     * @param orderGoods 菜品信息
     * @param group      同份重份量菜品集合相关
     * @return long
     */
    public static long calculateUnionWeightAttrTotalPrice(OrderGoods orderGoods, DishWeightUnionGroup group) {
        // Same as calculateAttrTotalPrice for fixed surcharges. Weight-based surcharges instead
        // draw from an amount shared by all dishes in the same union group. The group's map holds,
        // per attribute value id, the amount still left. That map is updated in place, so the
        // order in which the group's dishes are processed decides who gets what.
        if (CollectionUtils.isEmpty(orderGoods.getAttrs())) {
            return 0L;
        }
        // This map is looked up by the dish's union group and is used only in the PERCENT_INCREASE
        // branch.
        Map<Long, Long> left = group.getWeightIncAttrLeftAmountMap().get(orderGoods.getUnionGroup());
        long attrTotalPrice = 0L;
        for (OrderGoodsAttr orderGoodsAttr : orderGoods.getAttrs()) {
            if (CollectionUtils.isEmpty(orderGoodsAttr.getValues())) {
                continue;
            }
            long originalTotalPrice = 0L;
            long actualTotalPrice = 0L;
            for (OrderGoodsAttrValue orderGoodsAttrValue : orderGoodsAttr.getValues()) {
                if (GoodsChangePriceEnum.NONE.getType() == orderGoodsAttrValue.getChangeType()) {
                    orderGoodsAttrValue.setActual(0L);
                    originalTotalPrice = 0L;
                    actualTotalPrice = 0L;
                }
                if (GoodsChangePriceEnum.FIX_INCREASE.getType() == orderGoodsAttrValue.getChangeType()) {
                    originalTotalPrice = orderGoodsAttrValue.getPrice() * orderGoods.getCount();
                    actualTotalPrice = orderGoodsAttrValue.getActual() * orderGoods.getCount();
                }

                if (GoodsChangePriceEnum.PERCENT_INCREASE.getType() == orderGoodsAttrValue.getChangeType()) {
                    Long currentLeft = left.get(orderGoodsAttrValue.getId());
                    long leftNum = 0;
                    // The dish ranked last in its union group takes whatever is left and leaves
                    // zero. Because of this, the group's shares always add up to the starting
                    // amount, whatever rounding the earlier dishes hit. Example: 1000 left, dish A
                    // with weight 1.2 and price 300 takes 360 and leaves 640; the last dish B
                    // takes 640.
                    if (isLastWeighDishInSameUG(orderGoods, group)) {
                        leftNum = Math.max(0, currentLeft - currentLeft);
                        actualTotalPrice = currentLeft;
                    } else {
                        // Dishes that are not last take weight times price but never more than
                        // what is left. When they would exceed it, they take all of it and leftNum
                        // stays 0.
                        actualTotalPrice = CalculateNumberUtils.multiplyWithLongResult(BigDecimal.valueOf(orderGoods.getWeight()),
                                orderGoodsAttrValue.getPrice());
                        if (actualTotalPrice > currentLeft) {
                            actualTotalPrice = currentLeft;
                        } else {
                            leftNum = currentLeft - actualTotalPrice;
                        }
                    }
                    left.put(orderGoodsAttrValue.getId(), leftNum);
                    // For shared weight surcharges, the original total is set equal to the actual
                    // share taken.
                    originalTotalPrice = actualTotalPrice;
                }
                orderGoodsAttrValue.setOriginalTotalPrice(originalTotalPrice);
                orderGoodsAttrValue.setTotalPrice(actualTotalPrice);
                attrTotalPrice += actualTotalPrice;
            }
        }
        return attrTotalPrice;
    }


    /**
     * Builds the starting amounts in the same shape the union method consumes: attribute value id
     * mapped to weight times price, for PERCENT_INCREASE values only. Example: weight 3.0 and
     * price 200 gives 600. A duplicate id keeps the last value. Goods without attributes give an
     * empty mutable map.
     */
    public static Map<Long, Long> calculateAttrLeftAmount(OrderGoods orderGoods, BigDecimal weight) {
        Map<Long, Long> map = new HashMap<>();
        if (CollectionUtils.isEmpty(orderGoods.getAttrs())) {
            return map;
        }
        for (OrderGoodsAttr orderGoodsAttr : orderGoods.getAttrs()) {
            if (CollectionUtils.isEmpty(orderGoodsAttr.getValues())) {
                continue;
            }
            for (OrderGoodsAttrValue orderGoodsAttrValue : orderGoodsAttr.getValues()) {
                if (GoodsChangePriceEnum.PERCENT_INCREASE.getType() == orderGoodsAttrValue.getChangeType()) {
                    long price = CalculateNumberUtils.multiplyWithLongResult(weight,
                            orderGoodsAttrValue.getPrice());
                    map.put(orderGoodsAttrValue.getId(), price);
                }
            }
        }
        return map;
    }

    /**
     * True only when the dish's rank equals the highest rank recorded for its union group. A
     * missing rank map or an unknown group gives false, so such a dish takes the capped branch in
     * the union method. The Integer is compared through intValue, so boxing identity plays no
     * part.
     */
    public static boolean isLastWeighDishInSameUG(OrderGoods goods, DishWeightUnionGroup group) {
        Map<String, Integer> maxRank = group.getMaxRankInSameUG();
        if (CollectionUtils.isEmpty(maxRank)) {
            return false;
        }
        if (maxRank.get(goods.getUnionGroup()) == null) {
            return false;
        }
        return goods.getRankInSameUnionGroup() == maxRank.get(goods.getUnionGroup()).intValue() ? true : false;
    }

    /**
     * True when the dish's union group key appears in the group map. A null or empty map gives
     * false.
     */
    public static boolean isUnionWeighDishInSameUG(OrderGoods goods, DishWeightUnionGroup group) {
        Map<String, List<OrderGoods>> map = group.getUnionGroupMap();
        if (CollectionUtils.isEmpty(map)) {
            return false;
        }
        return map.containsKey(goods.getUnionGroup()) ? true : false;
    }

    /**
     * 价格归因运算并且进行原单比对
     *
     * @param order 订单
     */
    public static void calculateOrder(Order order) {
        // Runs the full price calculation with the order's oddment as the reduce amount. The
        // computed order is written back into the caller's order through OrderNoHelper.copyOrder
        // only when DiffUtil.diffRoute_2 returns true for this store.
        final OrderCalculateParam calculateParam = new OrderCalculateParam();
        calculateParam.setOrder(order);
        calculateParam.setReduceAmount(order.getBase().getOddment());
        final OrderCalculateResult calculateResult = CalculateManager.calculate(calculateParam);
        if (DiffUtil.diffRoute_2(order.getPoiId())) {
            OrderNoHelper.copyOrder(order, calculateResult.getOrder());
        }
    }

    /**
     * 价格归因运算并返回
     *
     * @param order      订单
     * @param posVersion pos版本
     * @return 计算结果
     */
    public static OrderCalculateResult calculateOrderWithResult(Order order, int posVersion) {
        // Builds the same parameters as calculateOrder plus the POS version. It returns the result
        // and copies nothing back into the given order.
        final OrderCalculateParam calculateParam = new OrderCalculateParam();
        calculateParam.setOrder(order);
        calculateParam.setReduceAmount(order.getBase().getOddment());
        calculateParam.setPosVersion(posVersion);
        return CalculateManager.calculate(calculateParam);
    }

    /**
     * 根据当前订单的明细重新计算第N份折扣活动的匹配结果
     */
    public static GoodsNthDiscountMatchResult rematchGoodsNthDiscount(Order order, GoodsNthDiscountMatchResult result) {
        // Works on a copy, so the caller's match result is not altered. If the order has no
        // ordered dishes or no temporary dishes, that copy is returned unchanged.
        GoodsNthDiscountMatchResult resultNew = copyGoodsNthMatchResult(result);
        // 没有已下单或临时菜品，直接返回
        List<OrderGoods> orderGoodsList = OrderGoodsUtils.listGoodsByStatus(order.getGoods(), GoodsStatusEnum.ORDER);
        List<OrderGoods> tempGoodsList = OrderGoodsUtils.listGoodsByStatus(order.getGoods(), GoodsStatusEnum.TEMP);
        if (CollectionUtils.isEmpty(orderGoodsList) || CollectionUtils.isEmpty(tempGoodsList)) {
            return resultNew;
        }

        // 查找原单中该活动己参与优惠的菜品清单
        Long campaignId = result.getCampaignId();
        // The cast expects the order's detail for this campaign to be the Nth-discount type. A
        // detail of another type would raise ClassCastException.
        GoodsNthDiscountCampaignDetail detail =
                (GoodsNthDiscountCampaignDetail) DiscountTransformUtils.queryDiscountByCampaignId(order, campaignId);
        // With no detail in the order, the discounted list is empty, so every related dish that
        // has already been ordered is marked for removal.
        List<String> discountGoodsNoList =
                (detail == null ? Collections.emptyList() : detail.getDiscountGoodsNoList());

        // 计算相关商品中需移除的菜品清单
        List<String> relatedOrderGoodsNoList =
                OrderGoodsUtils.listGoodsNoOfGoodsBeanList(result.getRelatedGoodsList());
        // Example: related goods A, B and C, where A and B are ordered and the campaign discounted
        // only A. B is removed and C stays, because only ordered dishes are ever considered for
        // removal.
        List<OrderGoods> willRemovedGoodsList =
                filterBeRemovedRelatedGoods(orderGoodsList, relatedOrderGoodsNoList, discountGoodsNoList);

        // 计算新的相关商品集合
        List<GoodsDetailBean> relatedGoodsListNew =
                buildNewRelatedGoodsList(result.getRelatedGoodsList(), willRemovedGoodsList);
        resultNew.setRelatedGoodsList(relatedGoodsListNew);

        // 计算新的各菜品己/可用以优惠数量集合
        Map<Long, Integer> countMapNew =
                buildNewSkuIdDiscountCountMap(result.getSkuIdDiscountCountMap(), order.getGoods(), relatedGoodsListNew);
        resultNew.setSkuIdDiscountCountMap(countMapNew);

        // 计算新的可用优惠次数
        int discountCountNew = calculateNewDiscountCount(result.getDiscountCount(), relatedGoodsListNew);
        resultNew.setDiscountCount(discountCountNew);
        return resultNew;
    }

    /**
     * 根据当前订单的明细重新计算第N份减免活动的匹配结果
     */
    public static GoodsNthReduceMatchResult rematchGoodsNthReduce(Order order, GoodsNthReduceMatchResult result) {
        // Same pipeline as rematchGoodsNthDiscount, with the order's detail cast to the Nth-reduce
        // type.
        GoodsNthReduceMatchResult resultNew = copyGoodsNthMatchResult(result);
        // 没有已下单或临时菜品，直接返回
        List<OrderGoods> orderGoodsList = OrderGoodsUtils.listGoodsByStatus(order.getGoods(), GoodsStatusEnum.ORDER);
        List<OrderGoods> tempGoodsList = OrderGoodsUtils.listGoodsByStatus(order.getGoods(), GoodsStatusEnum.TEMP);
        if (CollectionUtils.isEmpty(orderGoodsList) || CollectionUtils.isEmpty(tempGoodsList)) {
            return resultNew;
        }

        // 查找原单中该活动己参与优惠的菜品清单
        Long campaignId = result.getCampaignId();
        GoodsNthReduceCampaignDetail detail =
                (GoodsNthReduceCampaignDetail) DiscountTransformUtils.queryDiscountByCampaignId(order, campaignId);
        List<String> discountGoodsNoList =
                (detail == null ? Collections.emptyList() : detail.getDiscountGoodsNoList());

        // 计算相关商品中需移除的菜品清单
        List<String> relatedOrderGoodsNoList =
                OrderGoodsUtils.listGoodsNoOfGoodsBeanList(result.getRelatedGoodsList());
        List<OrderGoods> willRemovedGoodsList =
                filterBeRemovedRelatedGoods(orderGoodsList, relatedOrderGoodsNoList, discountGoodsNoList);

        // 计算新的相关商品集合
        List<GoodsDetailBean> relatedGoodsListNew =
                buildNewRelatedGoodsList(result.getRelatedGoodsList(), willRemovedGoodsList);
        resultNew.setRelatedGoodsList(relatedGoodsListNew);

        // 计算新的各菜品己/可用以优惠数量集合
        Map<Long, Integer> countMapNew =
                buildNewSkuIdDiscountCountMap(result.getSkuIdDiscountCountMap(), order.getGoods(), relatedGoodsListNew);
        resultNew.setSkuIdDiscountCountMap(countMapNew);

        // 计算新的可用优惠次数
        int discountCountNew = calculateNewDiscountCount(result.getDiscountCount(), relatedGoodsListNew);
        resultNew.setDiscountCount(discountCountNew);
        return resultNew;
    }

    /**
     * 根据当前订单的明细重新计算第N份特价活动的匹配结果
     */
    public static GoodsNthSpecialMatchResult rematchGoodsNthSpecial(Order order, GoodsNthSpecialMatchResult result) {
        // Same pipeline again, with the detail cast to the Nth-special type.
        GoodsNthSpecialMatchResult resultNew = copyGoodsNthMatchResult(result);
        // 没有已下单或临时菜品，直接返回
        List<OrderGoods> orderGoodsList = OrderGoodsUtils.listGoodsByStatus(order.getGoods(), GoodsStatusEnum.ORDER);
        List<OrderGoods> tempGoodsList = OrderGoodsUtils.listGoodsByStatus(order.getGoods(), GoodsStatusEnum.TEMP);
        if (CollectionUtils.isEmpty(orderGoodsList) || CollectionUtils.isEmpty(tempGoodsList)) {
            return resultNew;
        }

        // 查找原单中该活动己参与优惠的菜品清单
        Long campaignId = result.getCampaignId();
        GoodsNthSpecialCampaignDetail detail =
                (GoodsNthSpecialCampaignDetail) DiscountTransformUtils.queryDiscountByCampaignId(order, campaignId);
        List<String> discountGoodsNoList =
                (detail == null ? Collections.emptyList() : detail.getDiscountGoodsNoList());

        // 计算相关商品中需移除的菜品清单
        List<String> relatedOrderGoodsNoList =
                OrderGoodsUtils.listGoodsNoOfGoodsBeanList(result.getRelatedGoodsList());
        List<OrderGoods> willRemovedGoodsList =
                filterBeRemovedRelatedGoods(orderGoodsList, relatedOrderGoodsNoList, discountGoodsNoList);

        // 计算新的相关商品集合
        List<GoodsDetailBean> relatedGoodsListNew =
                buildNewRelatedGoodsList(result.getRelatedGoodsList(), willRemovedGoodsList);
        resultNew.setRelatedGoodsList(relatedGoodsListNew);

        // 计算新的各菜品己/可用以优惠数量集合
        Map<Long, Integer> countMapNew =
                buildNewSkuIdDiscountCountMap(result.getSkuIdDiscountCountMap(), order.getGoods(), relatedGoodsListNew);
        resultNew.setSkuIdDiscountCountMap(countMapNew);

        // 计算新的可用优惠次数
        int discountCountNew = calculateNewDiscountCount(result.getDiscountCount(), relatedGoodsListNew);
        resultNew.setDiscountCount(discountCountNew);
        return resultNew;
    }

    /**
     * 获取指定类型的优惠金额
     * status为成功或者结算状态
     */
    public static long getDiscountAmountByType(Order order, int mode, int calculateType) {
        // Adds discountAmount for each discount whose mode and calculate type both match and whose
        // status is STORAGE or PLACE. Other statuses are skipped. With no discounts, the result is
        // 0.
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return 0L;
        }

        long amount = 0L;
        for (OrderDiscount discount : order.getDiscounts()) {
            if (discount.getMode() != mode || CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(discount)
                    != calculateType) {
                continue;
            }
            if (DiscountStatusEnum.STORAGE.getStatus() != discount.getStatus() &&
                    DiscountStatusEnum.PLACE.getStatus() != discount.getStatus()) {
                continue;
            }
            amount += discount.getDiscountAmount();
        }

        return amount;
    }

    /**
     * 获取商品的真实总价（去除服务费优惠）
     */
    public static long getGoodsRealTotalAmount(Order order) {
        // Removes the service fee, net of its discount, from the receivable amount and adds back
        // both oddment amounts, with a floor of 0. Example: receivable 10000, service fee 1000,
        // service discount 200, oddment 50 and auto oddment 0 give 10000 - 800 + 50 = 9250.
        long realTotalFee = Math.max(0,
                order.getBase().getReceivable() - (order.getBase().getServiceFee() - DiscountUtils.calculateServiceFeeDiscountAmount(order.getDiscounts()))
                        + order.getBase().getOddment()
                        + order.getBase().getAutoOddment());

        return realTotalFee;
    }

    /**
     * 计算新的可用优惠次数
     */
    private static int calculateNewDiscountCount(Integer oldDiscountCount,
                                                 List<GoodsDetailBean> newRelatedGoodsList) {
        // The new count is the smaller of the old count and the total count of the remaining
        // related goods. Example: old 3 with 2 items left gives 2.
        int count = OrderGoodsUtils.sumGoodsCount(newRelatedGoodsList);
        return count >= oldDiscountCount ? oldDiscountCount : count;
    }

    /**
     * 计算新的各菜品己/可用以优惠数量集合
     */
    private static Map<Long, Integer> buildNewSkuIdDiscountCountMap(Map<Long, Integer> oldCountMap,
                                                                    List<OrderGoods> goodsList, List<GoodsDetailBean> newRelatedGoodsList) {
        // Keeps only the order goods whose number is in the new related list, then sums their
        // counts per SKU.
        List<String> relatedGoodsNoList = OrderGoodsUtils.listGoodsNoOfGoodsBeanList(newRelatedGoodsList);
        List<OrderGoods> relatedOrderGoodsList = Lists.newArrayList();
        for (OrderGoods go : goodsList) {
            if (relatedGoodsNoList.contains(go.getNo())) {
                relatedOrderGoodsList.add(go);
            }
        }
        Map<Long, Integer> skuCountMap = OrderGoodsUtils.sumGoodsCountBySkuId(relatedOrderGoodsList);
        // 做以优惠可用商品数量调整
        Map<Long, Integer> countMapNew = new HashMap<>();
        // Only SKUs already in the old map can appear in the new one. A SKU with no remaining
        // goods is dropped, and otherwise its count becomes min(old, new total). Example: old 4
        // with 2 remaining gives 2.
        for (Map.Entry<Long, Integer> entry : oldCountMap.entrySet()) {
            Long skuId = entry.getKey();
            Integer oldSkuDiscountCount = entry.getValue();
            Integer newSkuTotalCount = skuCountMap.get(skuId);
            if (newSkuTotalCount == null) {
                continue;
            }
            if (newSkuTotalCount < oldSkuDiscountCount) {
                oldSkuDiscountCount = newSkuTotalCount;
            }
            countMapNew.put(skuId, oldSkuDiscountCount);
        }
        return countMapNew;
    }

    /**
     * 获取自定义整单减免的最大金额
     * @param order 订单
     */
    public static long getMaxCustomerOrderReduceAmount(Order order) {
        // If the order already carries a custom whole-order reduce, its amount is returned as is.
        // Otherwise a forced custom reduce of Long.MAX_VALUE is applied, and the order is
        // re-priced so the reduce ends up at the largest amount the pricing allows.
        if (CollectionUtils.isNotEmpty(order.getDiscounts())) {
            for (OrderDiscount d : order.getDiscounts()) {
                if (DiscountMode.CUSTOM.getValue() == d.getMode()
                        && CustomType.ORDER_REDUCE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(d)) {
                    return d.getDiscountAmount();
                }
            }
        }

        DiscountApplyParam discountApplyParam = new DiscountApplyParam();
        discountApplyParam.setOrder(order);
        discountApplyParam.setForce(true);
        discountApplyParam.setDiscount(DiscountDetailBuilder.buildCustomerOrderReduceDetail(Long.MAX_VALUE));
        DiscountApplyResult applyResult = DiscountCalculator.getInstance().applyDiscount(discountApplyParam);

        // 计算金额
        calculateOrder(applyResult.getOrder());

        // After re-pricing, the first custom whole-order reduce found gives the amount. If none is
        // found, the result is 0.
        if (CollectionUtils.isNotEmpty(applyResult.getOrder().getDiscounts())) {
            for (OrderDiscount d : applyResult.getOrder().getDiscounts()) {
                if (DiscountMode.CUSTOM.getValue() == d.getMode()
                        && CustomType.ORDER_REDUCE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(d)) {
                    return d.getDiscountAmount();
                }
            }
        }
        return 0L;
    }

    /**
     * 去除需移除的菜品，计算新的相关商品集合
     *
     * @return 新的相关商品集合
     */
    private static List<GoodsDetailBean> buildNewRelatedGoodsList(List<GoodsDetailBean> relatedGoodsList,
                                                                  List<OrderGoods> willRemovedGoodsList) {
        // Goods are matched by goods number. Related beans whose number is on the removal list are
        // skipped, and the rest keep their original order.
        List<String> willRemovedGoodsNoList = OrderGoodsUtils.listGoodsNoOfOrderGoodsList(willRemovedGoodsList);
        List<GoodsDetailBean> relatedGoodsListNew = Lists.newArrayList();
        for (GoodsDetailBean b : relatedGoodsList) {
            if (willRemovedGoodsNoList.contains(b.getGoodsNo())) {
                continue;
            }
            relatedGoodsListNew.add(b);
        }

        return relatedGoodsListNew;
    }

    /**
     * 计算相关商品中不在优惠菜品清单内、需移除的菜品清单
     */
    private static List<OrderGoods> filterBeRemovedRelatedGoods(List<OrderGoods> orderGoodsList,
                                                                List<String> relatedOrderGoodsNoList, List<String> discountOrderGoodsNoList) {
        // A dish is marked for removal when it is in the related list but not among the campaign's
        // discounted dishes. Only ordered dishes are scanned, so temporary dishes are never
        // marked.
        List<OrderGoods> willRemovedGoodsList = Lists.newArrayList();
        for (OrderGoods go : orderGoodsList) {
            String goodsNo = go.getNo();
            if (!relatedOrderGoodsNoList.contains(goodsNo)) {
                continue;
            }
            if (discountOrderGoodsNoList.contains(goodsNo)) {
                continue;
            }

            willRemovedGoodsList.add(go);
        }
        return willRemovedGoodsList;
    }

    /**
     * GoodsNthDiscountMatchResult 的copy
     */
    private static GoodsNthDiscountMatchResult copyGoodsNthMatchResult(GoodsNthDiscountMatchResult source) {
        // The campaign object is shared with the source. The three goods lists go through
        // CloneUtilsV2, and the SKU count map is put into a new HashMap, so the setters in the
        // rematch methods leave the source's map alone.
        GoodsNthDiscountMatchResult target = new GoodsNthDiscountMatchResult(source.getCampaign());
        target.setConditionGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(source.getConditionGoodsList()));
        target.setDiscountGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(source.getDiscountGoodsList()));
        target.setRelatedGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(source.getRelatedGoodsList()));
        target.setDiscountCount(source.getDiscountCount());
        target.setSkuIdDiscountCountMap(Maps.newHashMap(source.getSkuIdDiscountCountMap()));
        return target;
    }

    /**
     * GoodsNthReduceMatchResult 的copy
     */
    private static GoodsNthReduceMatchResult copyGoodsNthMatchResult(GoodsNthReduceMatchResult source) {
        // Same copy as for the Nth-discount result, for the Nth-reduce type.
        GoodsNthReduceMatchResult target = new GoodsNthReduceMatchResult(source.getCampaign());
        target.setConditionGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(source.getConditionGoodsList()));
        target.setDiscountGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(source.getDiscountGoodsList()));
        target.setRelatedGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(source.getRelatedGoodsList()));
        target.setDiscountCount(source.getDiscountCount());
        target.setSkuIdDiscountCountMap(Maps.newHashMap(source.getSkuIdDiscountCountMap()));
        return target;
    }

    /**
     * GoodsNthSpecialMatchResult 的copy
     */
    private static GoodsNthSpecialMatchResult copyGoodsNthMatchResult(GoodsNthSpecialMatchResult source) {
        // Same copy as for the Nth-discount result, for the Nth-special type.
        GoodsNthSpecialMatchResult target = new GoodsNthSpecialMatchResult(source.getCampaign());
        target.setConditionGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(source.getConditionGoodsList()));
        target.setDiscountGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(source.getDiscountGoodsList()));
        target.setRelatedGoodsList(CloneUtilsV2.cloneGoodsDetailBeanList(source.getRelatedGoodsList()));
        target.setDiscountCount(source.getDiscountCount());
        target.setSkuIdDiscountCountMap(Maps.newHashMap(source.getSkuIdDiscountCountMap()));
        return target;
    }

    /**
     * Net points used: the pointNum in the extra of each PAID point payment is added, and that of
     * each CANCEL point payment is subtracted. Example: paid 500, paid 300 and a canceled 300 give
     * 500. A missing pointNum becomes the string "null", and Long.parseLong then throws
     * NumberFormatException.
     */
    public static long getUsedPoint(Order order) {
        String args = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.GET_USED_POINT, order);
        List<OrderPay> pays = order.getPays();
        if (CollectionUtils.isEmpty(pays)) {
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.GET_USED_POINT, 0L, args);
            return 0;
        }
        long usedPoint = 0;
        for (OrderPay pay : pays) {
            if (PayMethodTypeEnum.CRM_POINT_PAY.getCode() == pay.getPayType() &&
                    OrderPayStatusEnum.PAID.getStatus() == pay.getStatus()) {
                usedPoint += Long.parseLong(String.valueOf(ExtraUtils.getExtra(pay.getExtra(), "pointNum")));
            }

            if (PayMethodTypeEnum.CRM_POINT_PAY.getCode() == pay.getPayType() &&
                    OrderPayStatusEnum.CANCEL.getStatus() == pay.getStatus()) {
                usedPoint -= Long.parseLong(String.valueOf(ExtraUtils.getExtra(pay.getExtra(), "pointNum")));
            }
        }

        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.GET_USED_POINT, usedPoint, args);
        return usedPoint;
    }

    /**
     * Nets money rather than points: the payed amount of PAID point payments is added and that of
     * CANCEL point payments is subtracted.
     */
    public static long getUsedDeductAmount(Order order) {
        String args = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.GET_USED_DEDUCT_AMOUNT, order);
        List<OrderPay> pays = order.getPays();
        if (CollectionUtils.isEmpty(pays)) {
            return 0;
        }
        long usedAmount = 0;
        for (OrderPay pay : pays) {
            if (PayMethodTypeEnum.CRM_POINT_PAY.getCode() == pay.getPayType() &&
                    OrderPayStatusEnum.PAID.getStatus() == pay.getStatus()) {
                usedAmount += pay.getPayed();
            }
            if (PayMethodTypeEnum.CRM_POINT_PAY.getCode() == pay.getPayType() &&
                    OrderPayStatusEnum.CANCEL.getStatus() == pay.getStatus()) {
                usedAmount -= pay.getPayed();
            }
        }

        CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.GET_USED_DEDUCT_AMOUNT, usedAmount, args);
        return usedAmount;
    }

    /**
     * @param pointResult    积分计算结果（返回参数）{@link PointResult}
     * @param rule             积分规则
     * @param payAmount    待支付的金额
     * @param pointsAmount 积分个数
     */
    private static void fillAvailablePointNum(PointResult pointResult, PointRule rule,
                                              long payAmount, long pointsAmount) {
        // Turns both the money budget and the points into whole exchange units (pointNum points
        // for asAmount money), rounding down, and keeps the smaller count. Example: 100 points per
        // 100, budget 2550 gives 25 units and 1870 points gives 18 units, so 1800 points are
        // available for 1800.
        long pay = new BigDecimal(payAmount).divide(new BigDecimal(rule.getAsAmount()), 0, RoundingMode.DOWN).longValue();
        long point = new BigDecimal(pointsAmount).divide(new BigDecimal(rule.getPointNum()), 0, RoundingMode.DOWN).longValue();
        long virtualNum = Math.min(pay, point);
        pointResult.setAvailablePointNum(rule.getPointNum() * virtualNum);
        pointResult.setAsAmount(virtualNum * rule.getAsAmount());
    }

    /**
     * 可以抵扣的最大积分数量
     *
     * @param pointResult   积分计算结果（返回参数）{@link PointResult}
     * @param rule            积分规则
     * @param needPayAmount   待支付金额
     * @param usedPoint       已经使用的积分
     * @param availablePoints 最多可以加的抵扣积分
     */
    private static void fillMaxPointNum(PointResult pointResult, PointRule rule,
                                        long needPayAmount, long usedPoint, long availablePoints) {
        // Example: 100 points per 100, outstanding 2550, 300 used and 700 more allowed. The budget
        // gives 25 units, and 300 + 700 gives 10 units. The candidates are 25 × 100 + 300 = 2800
        // and 10 × 100 = 1000, so 1000 is taken and then capped by maxPointLimit.
        long payAmountNum
                = new BigDecimal(needPayAmount).divide(new BigDecimal(rule.getAsAmount()), 0, RoundingMode.DOWN).longValue();
        long alreadyPotins
                = new BigDecimal(usedPoint).add(new BigDecimal(availablePoints)).divide(new BigDecimal(rule.getPointNum()), 0, RoundingMode.DOWN).longValue();
        long targetMaxPoint
                = Math.min(new BigDecimal(payAmountNum).multiply(new BigDecimal(rule.getPointNum())).add(new BigDecimal(usedPoint)).longValue(),
                new BigDecimal(alreadyPotins).multiply(new BigDecimal(rule.getPointNum())).longValue());
        pointResult.setMaxPointNum(targetMaxPoint > rule.getMaxPointLimit() ? rule.getMaxPointLimit() : targetMaxPoint);
    }


    /**
     * 计算参与优惠服务费金额
     *
     * @param order 订单信息
     */
    public static long calculateParticipateDiscountServiceFeeAmount(Order order) {
        // Collects the goods numbers named by the service-fee discount details. It then sums
        // totalPrice over the valid service fees whose number is in that set. No discounts, no
        // service details or no fees each give 0.
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return 0L;
        }
        List<AbstractDiscountDetail> discountDetailList = DiscountTransformUtils.getServiceDiscountDetailList(order.getDiscounts());
        if (CollectionUtils.isEmpty(discountDetailList)) {
            return 0L;
        }
        Set<String> serviceGoodsNos = Sets.newHashSet();
        for (AbstractDiscountDetail detail : discountDetailList) {
            if (CollectionUtils.isEmpty(detail.getDiscountGoodsNoList())) {
                continue;
            }
            serviceGoodsNos.addAll(detail.getDiscountGoodsNoList());
        }

        long discountServiceFeeAmount = 0L;
        List<OrderServiceFee> orderServiceFeeList = getOrderServiceFee(order);
        if (CollectionUtils.isEmpty(orderServiceFeeList)) {
            return 0L;
        }
        for (OrderServiceFee serviceFee : orderServiceFeeList) {
            if (serviceFee.isValid() && serviceGoodsNos.contains(serviceFee.getNo())) {
                discountServiceFeeAmount += serviceFee.getTotalPrice();
            }
        }
        return discountServiceFeeAmount;
    }

    /**
     * A normal order returns its own fee list as is. A parent order gathers the fees of each
     * sub-order into a new list. Any other union type gives an empty list.
     */
    private static List<OrderServiceFee> getOrderServiceFee(Order order) {
        List<OrderServiceFee> res = Lists.newArrayList();
        if (OrderUnionTypeEnum.NORMAL.getCode() == order.getBase().getUnionType()) {
            return order.getServiceFees();
        }
        if (OrderUnionTypeEnum.PARENT.getCode() == order.getBase().getUnionType()) {
            for (SubOrder subOrder : order.getSubs()) {
                if (CollectionUtils.isEmpty(subOrder.getServiceFees())) {
                    continue;
                }
                res.addAll(subOrder.getServiceFees());
            }

        }
        return res;
    }

    /**
     * 获取是否全额到账设置
     */
    public static int getCouponFullReceive(String extra) {
        // A missing key gives PART_DEDUCTION. Any stored value is parsed with Integer.valueOf, so
        // a non-numeric value throws NumberFormatException.
        Object value = ExtraUtils.getExtra(extra, "couponFullReceive");
        if (value == null) {
            return CouponFullReceiveEnum.PART_DEDUCTION.getCode();
        }

        return Integer.valueOf(value.toString());
    }

    /**
     * 设置是否全额到账
     */
    public static void setCouponFullReceive(Order order, int couponFullReceive) {
        // Only values that isAllDeductionSetting accepts are stored as given. Every other value is
        // stored as PART_DEDUCTION, so the flag always reads back as one of those two kinds.
        if (CouponFullReceiveEnum.isAllDeductionSetting(couponFullReceive)) {
            order.getBase().setExtra(ExtraUtils.setExtra(order.getBase().getExtra(), "couponFullReceive", String.valueOf(couponFullReceive)));
        } else {
            order.getBase().setExtra(ExtraUtils.setExtra(order.getBase().getExtra(), "couponFullReceive",
                    String.valueOf(CouponFullReceiveEnum.PART_DEDUCTION.getCode())));
        }
    }

    /**
     * 获取商品定价策略
     *
     * @param extra 订单额外信息
     * @return 商品定价策略
     */
    public static int getGoodsPriceStrategy(String extra) {
        // A missing key gives 0. Otherwise the stored value is parsed as an integer.
        Object value = ExtraUtils.getExtra(extra, "goodsPriceStrategy");
        if (value == null) {
            return 0;
        }
        return Integer.valueOf(value.toString());
    }

    /**
     * 获取团购子菜单加价是否参与抵扣
     */
    public static boolean deductionComboAddPrice(String extra) {
        // A missing key means the combo markup takes part in deduction. Otherwise it takes part
        // unless the stored code is the non-deduction one.
        Object value = ExtraUtils.getExtra(extra, "grouponSubmenuMarkupRule");
        if (value == null) {
            return true;
        }

        return !DeductionComboAddPriceEnum.isNonDeductionComboAddPrice(Integer.valueOf(value.toString()));
    }

    public static void setGroupSubMenuMarkupRule(Order order, int groupSubmenuMarkupRule) {
        // Any input is normalised to one of the two enum codes before being written to the order's
        // extra.
        if (DeductionComboAddPriceEnum.isNonDeductionComboAddPrice(groupSubmenuMarkupRule)) {
            order.getBase().setExtra(ExtraUtils.setExtra(order.getBase().getExtra(), "grouponSubmenuMarkupRule",
                    String.valueOf(DeductionComboAddPriceEnum.NON_DEDUCTION_COMBO_ADD_PRICE.getCode())));
        } else {
            order.getBase().setExtra(ExtraUtils.setExtra(order.getBase().getExtra(), "grouponSubmenuMarkupRule",
                    String.valueOf(DeductionComboAddPriceEnum.DEDUCTION_COMBO_ADD_PRICE.getCode())));
        }
    }

}
