/*
 * Spreads a combo-level amount across a combo's goods lines and its extra priced entries by
 * building ApportionItem inputs and delegating to ApportionCalculator. apportionComboDiscountPrice
 * weights each entry by its current money and returns item number to apportioned value, leaving
 * its inputs as they were. apportionComboSubAllZero gives every entry the same weight and writes
 * the results back into the passed goods and map. Both methods return early when the amount is
 * zero or both inputs are empty. Both build every item with count one at the first apportion
 * grade.
 */
package com.sankuai.rms.promotion.apportion.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotion.apportion.ApportionCalculator;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionGradeTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionStrategyEnum;
import com.sankuai.rms.promotion.apportion.param.ApportionResultOfItemList;
import com.sankuai.rms.promotion.apportion.param.CalApportionForItemListParam;
import com.sankuai.rms.promotion.apportion.param.SingleItemStrategyCalResult;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * @Description 分摊每个商品金额，组合套餐计算每个商品价格使用
 */
public class ApportionUtils {

    /**
     * 组合套餐优惠折扣金额分摊
     *
     * @param calNewComboItemAmount   实际优惠金额
     * @param comboItems              套餐商品
     * @param comboItemGroup2CalMoney 计算套餐商品价格
     * @return 商品编号到分摊金额的映射
     */
    public static Map<String, BigDecimal> apportionComboDiscountPrice(BigDecimal calNewComboItemAmount,
                                                                      List<OrderGoods> comboItems, Map<String, BigDecimal> comboItemGroup2CalMoney) {
        Map<String, BigDecimal> goods2Concessional = Maps.newHashMap();
        // A zero amount has nothing to spread, and an empty goods list with an empty map has
        // nothing to receive it, so an empty map is returned.
        if (calNewComboItemAmount.compareTo(BigDecimal.ZERO) == 0 ||
                (CollectionUtils.isEmpty(comboItems) && CollectionUtils.isEmpty(comboItemGroup2CalMoney))) {
            return goods2Concessional;
        }
        // Running total of all entry weights; it is compared with the target amount below to
        // choose the strategy.
        BigDecimal newComboItemAmount = BigDecimal.ZERO;
        List<ApportionItem> apportionItemList = Lists.newArrayList();
        for (OrderGoods comboItem : comboItems) {
            ApportionItem apportionItem = new ApportionItem();
            // Each combo line becomes one apportion item of count one, and its money weight is the
            // line's total price rather than a unit price.
            apportionItem.setItemCount(BigDecimal.ONE);
            apportionItem.setItemNo(comboItem.getNo());
            apportionItem.setItemType(ApportionItemTypeEnum.NORMAL_GOODS);
            apportionItem.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
            ApportionContextInfo apportionContextInfo1 = new ApportionContextInfo();
            apportionContextInfo1.setApportionContextType(ApportionContextTypeEnum.MONEY);
            apportionContextInfo1.setApportionValue(BigDecimal.valueOf(comboItem.getTotalPrice()));
            apportionItem.setApportionItemContextInfoList(Lists.newArrayList(apportionContextInfo1));
            newComboItemAmount = newComboItemAmount.add(BigDecimal.valueOf(comboItem.getTotalPrice()));
            apportionItemList.add(apportionItem);
        }
        if (CollectionUtils.isNotEmpty(comboItemGroup2CalMoney)) {
            // Map entries join the same item list after the goods; each key becomes an item number
            // and each value its money weight.
            for (Map.Entry<String, BigDecimal> entry : comboItemGroup2CalMoney.entrySet()) {
                String sub = entry.getKey();
                ApportionItem apportionItem = new ApportionItem();
                apportionItem.setItemNo(sub);
                apportionItem.setItemCount(BigDecimal.ONE);
                apportionItem.setItemType(ApportionItemTypeEnum.NORMAL_GOODS);
                apportionItem.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
                ApportionContextInfo apportionContextInfo1 = new ApportionContextInfo();
                apportionContextInfo1.setApportionContextType(ApportionContextTypeEnum.MONEY);
                apportionContextInfo1.setApportionValue(entry.getValue());
                newComboItemAmount = newComboItemAmount.add(entry.getValue());
                apportionItem.setApportionItemContextInfoList(Lists.newArrayList(apportionContextInfo1));
                apportionItemList.add(apportionItem);
            }
        }
        // The entity is the amount to distribute, given as money so that it matches the items'
        // context type.
        ApportionContextInfo apportionEntityContextInfo = new ApportionContextInfo();
        apportionEntityContextInfo.setApportionValue(calNewComboItemAmount);
        apportionEntityContextInfo.setApportionContextType(ApportionContextTypeEnum.MONEY);

        // Example: weights 300 and 200 sum to 500. A target of 100 is not above 500, so
        // RATIO_APPORTION is used. A target of 600 exceeds it and switches the strategy to
        // OLD_RATIO_APPORTION.
        CalApportionForItemListParam param = CalApportionForItemListParam.builder().apportionEntityContextInfo(apportionEntityContextInfo)
                .apportionItemList(apportionItemList).apportionStrategy(calNewComboItemAmount.compareTo(newComboItemAmount) > 0 ?
                        ApportionStrategyEnum.OLD_RATIO_APPORTION : ApportionStrategyEnum.RATIO_APPORTION).build();
        ApportionResultOfItemList apportionResultOfItemList = ApportionCalculator.getInstance().calApportionResultForItemList(param);

        // A null or empty calculator result gives the same empty map as the early exit.
        if (apportionResultOfItemList != null && !CollectionUtils.isEmpty(apportionResultOfItemList.getStrategyCalResults())) {
            for (SingleItemStrategyCalResult singleItemStrategyCalResult : apportionResultOfItemList.getStrategyCalResults()) {
                // Results without a context or a value are skipped; an item number that appears
                // more than once keeps the last result put.
                if (singleItemStrategyCalResult.getApportionContextInfo() != null && singleItemStrategyCalResult.getApportionContextInfo().getApportionValue() != null) {
                    goods2Concessional.put(singleItemStrategyCalResult.getItemNo(),
                            singleItemStrategyCalResult.getApportionContextInfo().getApportionValue());
                }
            }
            return goods2Concessional;
        } else {
            return goods2Concessional;
        }
    }

    /**
     * 组合套餐金额全0时的分摊，结果写回套餐商品和子项金额
     *
     * @param changeAmount            实际优惠金额
     * @param comboItems              套餐商品
     * @param comboItemGroup2CalMoney 计算套餐商品价格
     */
    public static void apportionComboSubAllZero(BigDecimal changeAmount, List<OrderGoods> comboItems, Map<String, BigDecimal> comboItemGroup2CalMoney) {

        // Same early exit as the discount method: a zero amount, or nothing to receive it, leaves
        // every input untouched.
        if (changeAmount.compareTo(BigDecimal.ZERO) == 0
                || (CollectionUtils.isEmpty(comboItems) && CollectionUtils.isEmpty(comboItemGroup2CalMoney))) {
            return;
        }

        Map<String, OrderGoods> orderGoodsMap = Maps.newHashMap();
        List<ApportionItem> apportionItemList = Lists.newArrayList();
        // Every entry's weight is changeAmount itself rather than its own price, so all entries
        // weigh the same even when their prices are all zero.
        for (OrderGoods comboItem : comboItems) {
            ApportionItem apportionItem = new ApportionItem();
            apportionItem.setItemNo(comboItem.getNo());
            apportionItem.setItemType(ApportionItemTypeEnum.NORMAL_GOODS);
            apportionItem.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
            apportionItem.setItemCount(BigDecimal.ONE);
            ApportionContextInfo apportionContextInfo1 = new ApportionContextInfo();
            apportionContextInfo1.setApportionContextType(ApportionContextTypeEnum.MONEY);
            apportionContextInfo1.setApportionValue(changeAmount);
            apportionItem.setApportionItemContextInfoList(Lists.newArrayList(apportionContextInfo1));
            apportionItemList.add(apportionItem);
            // Goods are indexed by number so that each result can be written back to the matching
            // OrderGoods instance.
            orderGoodsMap.put(comboItem.getNo(), comboItem);
        }
        if (CollectionUtils.isNotEmpty(comboItemGroup2CalMoney)) {
            // Only the keys are used here; the existing map values are not used as weights and are
            // overwritten below.
            for (String sub : comboItemGroup2CalMoney.keySet()) {
                ApportionItem apportionItem = new ApportionItem();
                apportionItem.setItemNo(sub);
                apportionItem.setItemCount(BigDecimal.ONE);
                apportionItem.setItemType(ApportionItemTypeEnum.NORMAL_GOODS);
                apportionItem.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
                ApportionContextInfo apportionContextInfo1 = new ApportionContextInfo();
                apportionContextInfo1.setApportionContextType(ApportionContextTypeEnum.MONEY);
                apportionContextInfo1.setApportionValue(changeAmount);
                apportionItem.setApportionItemContextInfoList(Lists.newArrayList(apportionContextInfo1));
                apportionItemList.add(apportionItem);
            }
        }
        ApportionContextInfo apportionEntityContextInfo = new ApportionContextInfo();
        apportionEntityContextInfo.setApportionValue(changeAmount);
        apportionEntityContextInfo.setApportionContextType(ApportionContextTypeEnum.MONEY);
        // The strategy here is always RATIO_APPORTION, with no comparison against a weight total.
        CalApportionForItemListParam param = CalApportionForItemListParam.builder().apportionEntityContextInfo(apportionEntityContextInfo)
                .apportionItemList(apportionItemList).apportionStrategy(ApportionStrategyEnum.RATIO_APPORTION).build();
        ApportionResultOfItemList apportionResultOfItemList = ApportionCalculator.getInstance().calApportionResultForItemList(param);

        // Without results nothing is written back, and the inputs keep their previous values.
        if (apportionResultOfItemList == null || CollectionUtils.isEmpty(apportionResultOfItemList.getStrategyCalResults())) {
            return;
        }

        for (SingleItemStrategyCalResult singleItemStrategyCalResult : apportionResultOfItemList.getStrategyCalResults()) {
            // Only results for item numbers that were sent in, and that carry a value, are
            // applied.
            if ((orderGoodsMap.containsKey(singleItemStrategyCalResult.getItemNo()) || comboItemGroup2CalMoney.containsKey(singleItemStrategyCalResult.getItemNo()))
                    && singleItemStrategyCalResult.getApportionContextInfo() != null && singleItemStrategyCalResult.getApportionContextInfo().getApportionValue() != null) {
                // A number present in the map is written to the map even if a combo line shares
                // it, so the map takes precedence over the goods.
                if (CollectionUtils.isNotEmpty(comboItemGroup2CalMoney) && comboItemGroup2CalMoney.containsKey(singleItemStrategyCalResult.getItemNo())) {
                    comboItemGroup2CalMoney.put(singleItemStrategyCalResult.getItemNo(), singleItemStrategyCalResult.getApportionContextInfo().getApportionValue());
                } else {
                    // The apportioned BigDecimal is narrowed with longValue, which drops any
                    // fraction; for example, 33.7 is stored as 33 in the line's total price.
                    orderGoodsMap.get(singleItemStrategyCalResult.getItemNo()).setTotalPrice(singleItemStrategyCalResult.getApportionContextInfo().getApportionValue().longValue());
                }
            }
        }
    }

}
