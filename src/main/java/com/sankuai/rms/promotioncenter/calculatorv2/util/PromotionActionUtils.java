/*
 * Links the discount goods of each discount plan to the promotion actions that apply to them,
 * producing either an item-to-action map or an action-to-items grouping, plus a
 * goods-number-to-discount projection. For each plan, getLevel(levels) supplies the level whose
 * action list and target list drive the matching. Goods details are first matched to actions,
 * either by id-type priority or by each action's own filter. They are then expanded into
 * GoodsCalculateItem entries against the order through GoodsCalculateItemUtilsV2, with the plan's
 * not-discount goods numbers excluded. Item keys already taken are tracked across plans, so plan
 * order decides which action an item ends up under.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PromotionActionUtils {

    /**
     * 根据优惠活动作用信息和订单上下文，对勾选商品按作用进行分组
     */
    public static Map<PromotionAction,List<GoodsDetailBean>> groupDiscountGoodsListByAction(
            List<GoodsDetailBean> goodsDetailList, OrderInfo orderInfo,List<PromotionAction> promotionActionList){
        // Same rules as the V2 method: with one action the whole list goes under it, otherwise
        // each action filters its own matches.
        return PromotionActionUtilsV2.groupDiscountGoodsListByAction(goodsDetailList, orderInfo, promotionActionList);
    }

    /**
     * 针对订单商品详情获取到匹配的作用对应关系
     * @param orderInfo
     * @param goodsDetailBeanList
     * @param promotionActionList
     * @return
     */
    public static Map<GoodsDetailBean, PromotionAction> getGoodsDetailBean2ActionMap(OrderInfo orderInfo,List<GoodsDetailBean> goodsDetailBeanList, List<PromotionAction> promotionActionList) {
        // An empty detail list yields a fresh HashMap, while the normal path returns a
        // LinkedHashMap.
        if(CollectionUtils.isEmpty(goodsDetailBeanList)){
            return Maps.newHashMap();
        }
        final Map<GoodsDetailBean, PromotionAction> discountGoods2ActionMap = Maps.newLinkedHashMap();
        // With a single action, every detail maps to it without its goods condition being checked.
        if(promotionActionList.size() <=1){
            // 只有一个作用时，所有商品都对应该作用
            for(GoodsDetailBean goodsDetailBean:goodsDetailBeanList){
                discountGoods2ActionMap.put(goodsDetailBean,promotionActionList.get(0));
            }
            return discountGoods2ActionMap;
        }
        // The walk follows the order's goods list, so map order follows the order rather than the
        // detail list. If several order goods share a goods number, the later one's action
        // replaces the earlier one for the same detail.
        final Map<String, GoodsDetailBean> goodsNo2DiscountGoodsDetailMap = GoodsUtilV2.mapGoodsDetailBeanByGoodsNo(goodsDetailBeanList);
        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            if (!goodsNo2DiscountGoodsDetailMap.containsKey(goodsInfo.getGoodsNo())) {
                continue;
            }
            final PromotionAction promotionAction = getPromotionActionByGoodsInfo(goodsInfo,promotionActionList);
            // No action's condition matched this goods item, so its detail is left out of the map.
            if (null == promotionAction) {
                continue;
            }
            discountGoods2ActionMap.put(goodsNo2DiscountGoodsDetailMap.get(goodsInfo.getGoodsNo()),promotionAction);
        }
        return discountGoods2ActionMap;
    }

    /**
     * Maps each discounted calculate item to the single action chosen for its goods detail, with
     * an earlier plan taking precedence over a later one.
     */
    public static Map<GoodsCalculateItem, PromotionAction> getGoodsCalculateItem2ActionMap(
            OrderInfo orderInfo,
            List<PromotionActionLevel> levels,
            List<DiscountPlan> planList) {
        // 校验
        if(orderInfo == null || CollectionUtils.isEmpty(orderInfo.getGoodsInfoList())){
            return Maps.newHashMap();
        }
        if(CollectionUtils.isEmpty(planList)){
            return Maps.newHashMap();
        }
        // allStepDiscountDetailSet is never filled in this method, so every new key is recorded
        // below. The first plan and detail that produce a given item key claim it; for example, if
        // plans A and B both yield key K, K keeps A's action only.
        final Set<GoodsCalculateItemKey> allStepDiscountDetailSet = Sets.newHashSet();
        final Set<GoodsCalculateItemKey> resultDiscountDetailSet = Sets.newHashSet();
        final Map<GoodsCalculateItem, PromotionAction> resultMap = Maps.newLinkedHashMap();
        for (DiscountPlan discountPlan : planList) {
            final Set<String> notDiscountGoodsSet = GoodsDetailBeanUtils.exportGoodsNoSet(discountPlan.getNotDiscountGoodsList());
            // getLevel(levels) resolves the plan's level; that level's action list decides which
            // action each detail gets.
            final Map<GoodsDetailBean, PromotionAction> discountGoods2ActionMap = getGoodsDetailBean2ActionMap(orderInfo, discountPlan.getDiscountGoodsList(),discountPlan.getLevel(levels).getPromotionActionList());
            if (CollectionUtils.isEmpty(discountGoods2ActionMap)) {
                continue;
            }
            for (Map.Entry<GoodsDetailBean, PromotionAction> entry : discountGoods2ActionMap.entrySet()) {
                final GoodsDetailBean goodsDetailBean = entry.getKey();
                final PromotionAction promotionAction = entry.getValue();
                if (promotionAction == null) {
                    continue;
                }
                // Expands one detail at a time so that every item produced inherits that detail's
                // action, with goods in notDiscountGoodsSet excluded.
                final List<GoodsCalculateItem> discountGoodsInfoList = GoodsCalculateItemUtilsV2.getDiscountGoodsInfoListByDetailAndOrder(
                        orderInfo,
                        Lists.newArrayList(goodsDetailBean),
                        discountPlan.getLevel(levels).getPromotionTargetList(),
                        notDiscountGoodsSet);
                if (CollectionUtils.isEmpty(discountGoodsInfoList)) {
                    continue;
                }
                for (GoodsCalculateItem goodsCalculateItem : discountGoodsInfoList) {
                    final GoodsCalculateItemKey calculateItemKey = goodsCalculateItem.exportGoodsCalculateItemKey();
                    if (resultDiscountDetailSet.contains(calculateItemKey)) {
                        continue;
                    }
                    if (!allStepDiscountDetailSet.contains(calculateItemKey)) {
                        resultDiscountDetailSet.add(calculateItemKey);
                    }
                    resultMap.put(goodsCalculateItem, promotionAction);
                }
            }
        }
        return resultMap;
    }

    /**
     * 根据商品详情和作用对应关系对折扣方案下的折扣商品详情进行分组
     */
    public static Map<PromotionAction, List<GoodsCalculateItem>> groupGoodsCalculateItemByAction(
            OrderInfo orderInfo,
            List<PromotionActionLevel> levels,
            List<DiscountPlan> planList) {
        //校验
        if(orderInfo == null || CollectionUtils.isEmpty(orderInfo.getGoodsInfoList())){
            return Maps.newHashMap();
        }
        if(CollectionUtils.isEmpty(planList)){
            return Maps.newHashMap();
        }
        // 聚合所有折扣方案折扣后的商品详情
        final Set<GoodsCalculateItemKey> allStepDiscountDetailSet = Sets.newHashSet();
        final Set<GoodsCalculateItemKey> resultDiscountDetailSet = Sets.newHashSet();
        final Map<PromotionAction, List<GoodsCalculateItem>> resultMap = Maps.newLinkedHashMap();
        for (DiscountPlan discountPlan : planList) {
            // First pass: collects the item keys of every plan's discount goods, which the dedup
            // check further down consults.
            allStepDiscountDetailSet.addAll(GoodsDetailBeanUtils.exportGoodsCalculateItemKeySet(discountPlan.getDiscountGoodsList()));
        }
        for (DiscountPlan discountPlan : planList) {
            final Set<String> notDiscountGoodsSet = GoodsDetailBeanUtils.exportGoodsNoSet(discountPlan.getNotDiscountGoodsList());
            // Grouping uses each action's own filter, so a detail that matches several actions is
            // grouped under each of them.
            final Map<PromotionAction, List<GoodsDetailBean>> goodsListMap = groupDiscountGoodsListByAction(discountPlan.getDiscountGoodsList(), orderInfo, discountPlan.getLevel(levels).getPromotionActionList());
            if (CollectionUtils.isEmpty(goodsListMap)) {
                continue;
            }
            for (Map.Entry<PromotionAction, List<GoodsDetailBean>> entry : goodsListMap.entrySet()) {
                final PromotionAction promotionAction = entry.getKey();
                final List<GoodsDetailBean> goodsDetailBeanList = entry.getValue();
                final List<GoodsCalculateItem> discountGoodsInfoList = GoodsCalculateItemUtilsV2.getDiscountGoodsInfoListByDetailAndOrder(
                        orderInfo,
                        goodsDetailBeanList,
                        discountPlan.getLevel(levels).getPromotionTargetList(),
                        notDiscountGoodsSet);
                if (CollectionUtils.isEmpty(discountGoodsInfoList)) {
                    continue;
                }
                for (GoodsCalculateItem goodsCalculateItem : discountGoodsInfoList) {
                    // Items whose total amount is zero or negative are never grouped.
                    if (goodsCalculateItem.getTotalAmount().compareTo(BigDecimal.ZERO) <= 0) {
                        continue;
                    }
                    final GoodsCalculateItemKey calculateItemKey = goodsCalculateItem.exportGoodsCalculateItemKey();
                    if (resultDiscountDetailSet.contains(calculateItemKey)) {
                        continue;
                    }
                    // A key found in any plan's discount goods is not recorded, so it can be
                    // grouped again under later actions or plans. Only keys outside that set are
                    // taken once; for example, a key K absent from the first pass is kept for the
                    // first action that yields it and skipped afterwards.
                    if (!allStepDiscountDetailSet.contains(calculateItemKey)) {
                        resultDiscountDetailSet.add(calculateItemKey);
                    }
                    // Each action's list is created on first use, and the LinkedHashMap keeps
                    // actions in first-seen order.
                    List<GoodsCalculateItem> goodsInfoList = resultMap.get(promotionAction);
                    if (goodsInfoList == null) {
                        goodsInfoList = Lists.newArrayList();
                        resultMap.put(promotionAction, goodsInfoList);
                    }
                    goodsInfoList.add(goodsCalculateItem);
                }
            }
        }
        return resultMap;
    }


    /**
     * Projects item-to-action pairs onto goods number and the action's value as an int, with a
     * null value becoming 0. When two items share a goods number, the entry iterated last wins.
     */
    public static Map<String, Integer> getGoodsNo2DiscountActionMap(Map<GoodsCalculateItem, PromotionAction> goods2ActionMap) {
        if (CollectionUtils.isEmpty(goods2ActionMap)) {
            return Maps.newHashMap();
        }
        final Map<String, Integer> resultMap = Maps.newHashMap();
        for (Map.Entry<GoodsCalculateItem, PromotionAction> entry : goods2ActionMap.entrySet()) {
            final int discount = entry.getValue().getValue() == null ? 0 : entry.getValue().getValue().intValue();
            resultMap.put(entry.getKey().getGoodsNo(), discount);
        }
        return resultMap;
    }

    public static PromotionAction getPromotionActionByGoodsInfo(GoodsInfo goodsInfo, List<PromotionAction> actionIds){
        // Picks the matching action with the highest id-type priority; see the V2 method for ties
        // and unknown types.
        return PromotionActionUtilsV2.getPromotionActionByGoodsInfo(goodsInfo, actionIds);
    }

}
