/*
 * Prices Nth-item reduce promotions on top of the reduce calculator. calculateOrder groups the
 * plan's discount goods by action and fixes one verify count for the plan. Then, for each action
 * and each discount goods, it collects that goods' calculate items, asks the promotion how many
 * times the action runs for it, and merges the result of calculateOrderByCalculateItems.
 * getCalculateItemList limits each goods' items to its own entries plus related items that are not
 * themselves discount goods, so items of one discount goods are not counted again under another.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.calculators;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsDetailBeanUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountProperty;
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

public class NthReducePreferentialCalculator extends ReducePreferentialCalculator {

    public static final NthReducePreferentialCalculator INSTANCE = new NthReducePreferentialCalculator();

    @Override
    public CalPriceResult calculateOrder(CalPriceParams params) {
        OrderInfo orderInfo = params.getCalculatedOrder();
        DiscountPlan discountPlan = params.getDiscountPlan();
        List<GoodsDetailBean> discountGoodsList = discountPlan.getDiscountGoodsList();
        // No discount goods, or no action matching them, gives an empty result.
        if (CollectionUtils.isEmpty(discountGoodsList)) {
            return new CalPriceResult();
        }
        PromotionActionLevel level = discountPlan.getLevel(params.getPromotion().getPreferential().getLevelList());
        // 获取所有action对应的商品列表
        Map<PromotionAction, List<GoodsDetailBean>> actionGoodsItemsMap = level.groupDiscountGoodsListByAction(discountGoodsList, orderInfo);
        if (CollectionUtils.isEmpty(actionGoodsItemsMap)) {
            return new CalPriceResult();
        }

        CalPriceResult calResult = new CalPriceResult();
        Promotion promotion = params.getPromotion();
        // Verify count over the plan's condition and discount goods, with its current discount
        // count passed in; intValue drops any fraction, so 2.7 gives 2. It is set on the result
        // before the loop because every execute time below reads it.
        int discountCount = promotion.getVerifyCount(level, orderInfo.getGoodsInfoFromOrder(discountPlan.getConditionGoodsList()),
                orderInfo.getGoodsInfoFromOrder(discountGoodsList), BigDecimal.valueOf(discountPlan.getDiscountCount())).intValue();
        calResult.setDiscountCount(discountCount);

        // Goods numbers of all discount goods, used to keep one goods' items from including
        // another discount goods.
        Set<String> allGoodsNoInDiscount = GoodsDetailBeanUtilsV2.exportGoodsNoSet(discountGoodsList);
        // 将商品按照对应action进行分组和设置折扣金额
        for (Map.Entry<PromotionAction, List<GoodsDetailBean>> actionToGoodsListEntry : actionGoodsItemsMap.entrySet()) {
            PromotionAction action = actionToGoodsListEntry.getKey();
            List<GoodsDetailBean> goodsDetailList = actionToGoodsListEntry.getValue();
            if (CollectionUtils.isEmpty(goodsDetailList)) {
                continue;
            }
            // 每个优惠商品各自对应的计算项
            Map<GoodsDetailBean, List<GoodsCalculateItem>> value2itemListMap = Maps.newLinkedHashMap();
            // Items are collected for every discount goods of the plan against this action; goods
            // for which the action yields no items are left out.
            for (GoodsDetailBean lowGoods : discountGoodsList) {
                List<GoodsCalculateItem> itemList = getCalculateItemList(orderInfo,
                        orderInfo.getRootNo2GoodsInfoListMap(), lowGoods, action, level.getPromotionTargetList(), allGoodsNoInDiscount);
                if (!CollectionUtils.isEmpty(itemList)) {
                    value2itemListMap.put(lowGoods, itemList);
                }
            }
            if (CollectionUtils.isEmpty(value2itemListMap)) {
                continue;
            }
            for (Map.Entry<GoodsDetailBean, List<GoodsCalculateItem>> value2itemListEntry : value2itemListMap.entrySet()) {
                List<GoodsCalculateItem> itemList = value2itemListEntry.getValue();
                // The execute time is worked out for each discount goods from its own order goods
                // and the plan's verify count; zero or less means the action does not run for it.
                BigDecimal actionExecuteTime = promotion.getActionExecuteTime(level,
                        orderInfo.getGoodsInfoFromOrder(Lists.newArrayList(value2itemListEntry.getKey())), BigDecimal.valueOf(calResult.getDiscountCount()));
                if (actionExecuteTime.compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
                CalPriceResult subCalResult = calculateOrderByCalculateItems(orderInfo, itemList, action, actionExecuteTime);
                calResult.merge(subCalResult);
            }
        }
        return calResult;
    }

    private List<GoodsCalculateItem> getCalculateItemList(OrderInfo orderInfo,
                                                          Map<String, List<GoodsInfo>> rootNo2GoodsInfoListMap,
                                                          GoodsDetailBean lowGoods,
                                                          PromotionAction action, List<DiscountProperty> propertyList, Set<String> allGoodsNoInDiscount) {
        if (lowGoods == null) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> goodsDetailBeanList = Lists.newArrayList(lowGoods);
        // Resolves only this one goods, with the level's target properties, into calculate items
        // for the action.
        List<GoodsCalculateItem> result = action.getDiscountGoodsInfoListByDetailAndOrder(orderInfo, rootNo2GoodsInfoListMap,
                goodsDetailBeanList, propertyList, Sets.newHashSet());
        if (CollectionUtils.isEmpty(result)) {
            return Lists.newArrayList();
        }
        List<GoodsCalculateItem> mappedCalculateItem = Lists.newArrayList();
        for (GoodsCalculateItem discountItem : result) {
            // An item is kept when its goods number equals the goods' own number, ignoring case,
            // or when it is not any discount goods' number. For example, for goods A with items A
            // and B, where B is another discount goods, only A is kept.
            if (discountItem.getGoodsNo().equalsIgnoreCase(lowGoods.getGoodsNo())) {
                mappedCalculateItem.add(discountItem);
            } else if (!allGoodsNoInDiscount.contains(discountItem.getGoodsNo())) {
                mappedCalculateItem.add(discountItem);
            }
        }
        return mappedCalculateItem;
    }
}
