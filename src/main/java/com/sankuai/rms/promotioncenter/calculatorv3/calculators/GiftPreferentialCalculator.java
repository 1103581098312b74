/*
 * Prices gift promotions by treating every gift item that a discount plan selects as free, so its
 * whole amount becomes discount. calculateOrder resolves the plan's gift details into calculate
 * items for each action and sums their full amounts into one result. It then counts how often the
 * promotion applied, either per SKU or over the whole plan, and writes that count back into the
 * plan. updateGoodsActualPrice sets each gift's actual price in the order to zero.
 * checkDiscountGoodsBeyondLimit compares the bought condition quantity with the total number of
 * gifts handed out.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.calculators;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionActionLevel;
import com.sankuai.rms.promotioncenter.calculatorv3.params.calc.CalPriceParams;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CalPriceResult;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GiftPreferentialCalculator extends AbstractPrefenetialCalculator {

    /**
     * Shared single instance; the constructor is protected, so subclasses can still be created.
     */
    public static final GiftPreferentialCalculator INSTANCE = new GiftPreferentialCalculator();

    protected GiftPreferentialCalculator() {
    }

    @Override
    public CalPriceResult calculateOrder(CalPriceParams params) {
        CalPriceResult calResult = new CalPriceResult();
        // With no plan or no gift goods nothing is discounted, so an empty result is returned and
        // the plan's discount count is left as it was.
        if (params.getDiscountPlan() == null || CollectionUtils.isEmpty(params.getDiscountPlan().getDiscountGoodsList())) {
            return calResult;
        }
        OrderInfo orderInfo = params.getCalculatedOrder();
        DiscountPlan discountPlan = params.getDiscountPlan();
        // The plan picks which level of the promotion applies; that level turns the plan's gift
        // details into calculate items grouped by action, given the order and its goods grouped by
        // root number.
        PromotionActionLevel level = discountPlan.getLevel(params.getPromotion().getPreferential().getLevelList());
        Map<PromotionAction, List<GoodsCalculateItem>> actionGoodsItemsMap =
                level.getDiscountGoodsInfoListByDetailAndOrder(orderInfo,
                        GoodsUtil.mapGoodsGroupByRootNo(orderInfo.getGoodsInfoList()), discountPlan.getDiscountGoodsList());
        for (Map.Entry<PromotionAction, List<GoodsCalculateItem>> entry : actionGoodsItemsMap.entrySet()) {
            List<GoodsCalculateItem> goodsCalculateItemList = entry.getValue();
            CalPriceResult subCalResult = new CalPriceResult();
            for (GoodsCalculateItem item : goodsCalculateItemList) {
                if (item == null) {
                    continue;
                }
                // A gift is free, so its after-discount total is zero no matter how many items are
                // added.
                subCalResult.setTotalAmountAfterDiscount(BigDecimal.ZERO);

                // The discount is each item's whole amount; for example, gift items of 1500 and
                // 800 give a discount of 2300. The detail map stores the same amount as a long,
                // which drops any fraction.
                subCalResult.setTotalDiscountAmount(subCalResult.getTotalDiscountAmount().add(item.getTotalAmount()));
                subCalResult.getDiscountAmountDetailMap().put(item, item.getTotalAmount().longValue());
            }
            // The result of each action is merged into the order-level result.
            calResult.merge(subCalResult);
        }
        // When gifts must match the condition goods, the count is summed per SKU; otherwise one
        // count is taken over the whole plan.
        int discountCount = params.getPromotion().getPreferential().isPresentSameWithCondition() ?
                calDiscountCountForLimitPresent(params.getPromotion(), orderInfo, discountPlan) :
                calDiscountCountForNonLimit(params.getPromotion(), orderInfo, discountPlan);
        calResult.setDiscountCount(discountCount);
        // The count is also written back into the plan, so later steps read the same value.
        discountPlan.setDiscountCount(calResult.getDiscountCount());
        return calResult;
    }

    @Override
    public void updateGoodsActualPrice(OrderInfo orderInfo, Map<GoodsCalculateItemKey, GoodsDiscountDetail> discountDetailMap,
                                       List<PromotionAction> promotionActionList) {
        if (orderInfo == null || CollectionUtils.isEmpty(discountDetailMap) || CollectionUtils.isEmpty(promotionActionList)) {
            return;
        }
        for (Map.Entry<GoodsCalculateItemKey, GoodsDiscountDetail> entry : discountDetailMap.entrySet()) {
            GoodsCalculateItemKey goodsCalculateItemKey = entry.getKey();
            // Delivery-fee keys are not goods and are skipped, as are keys whose goods number is
            // not found in the order.
            if (GoodsType.DELIVERY_FEE.getValue() == goodsCalculateItemKey.getType()) {
                continue;
            }
            GoodsInfo goods = orderInfo.getGoodsInfoByGoodsNo(goodsCalculateItemKey.getGoodsNo());
            if (goods == null) {
                continue;
            }
            // Gifts are free, so the actual price becomes zero; attribute prices are zeroed only
            // when the detail carries attribute discounts.
            goods.setActualPrice(0L);
            if (CollectionUtils.isNotEmpty(entry.getValue().getAttrDiscountDetailList())) {
                GoodsUtil.setDiscountPriceForGoodsAttr(goods, 0);
            }
        }
    }

    /**
     * 检查赠品和购买活动是否有交集，如果有，看赠品买重复时，是否在限购范围内
     *
     * @param conditionGoodsList
     * @param calculateList
     * @return true:购买的套数超过了赠品的限制数量，将商品从order中去掉
     */
    @Override
    public boolean checkDiscountGoodsBeyondLimit(List<GoodsInfo> conditionGoodsList, List<DiscountPlan> calculateList) {
        // With no condition goods, any gift is over the limit, so true is returned; with no plans
        // there are no gifts, so false is returned.
        if (CollectionUtils.isEmpty(conditionGoodsList)) {
            return true;
        }
        if (CollectionUtils.isEmpty(calculateList)) {
            return false;
        }
        List<GoodsDetailBean> discountDetailList = new ArrayList<>();
        BigDecimal discountTotalCount = BigDecimal.ZERO;
        // Sums the actual gift count over all plans and the bought count over the condition goods;
        // for example, 2 bought units against gift counts of 1 and 2 gives 2 < 3, so the result is
        // true.
        for (DiscountPlan calculate : calculateList) {
            discountDetailList.addAll(calculate.getDiscountGoodsList());
        }
        for (GoodsDetailBean discountDetail : discountDetailList) {
            discountTotalCount = discountTotalCount.add(discountDetail.getActualDiscountCount());
        }
        BigDecimal conditionGoodsTotal = BigDecimal.ZERO;
        for (GoodsInfo cgoods : conditionGoodsList) {
            conditionGoodsTotal = conditionGoodsTotal.add(cgoods.getActualCount());
        }
        int cpResult = conditionGoodsTotal.compareTo(discountTotalCount);
        return cpResult < 0;
    }

    private int calDiscountCountForNonLimit(Promotion promotion, OrderInfo order, DiscountPlan plan) {
        // One verify count over all of the plan's condition and gift goods, with the plan's
        // current discount count passed in, floored to a whole number (2.7 becomes 2).
        return promotion.getVerifyCount(plan.getLevel(promotion.getPreferential().getLevelList()),
                order.getGoodsInfoFromOrder(plan.getConditionGoodsList()), order.getGoodsInfoFromOrder(plan.getDiscountGoodsList()),
                BigDecimal.valueOf(plan.getDiscountCount())).setScale(0,BigDecimal.ROUND_FLOOR).intValue();
    }

    private int calDiscountCountForLimitPresent(Promotion promotion, OrderInfo order, DiscountPlan plan) {
        BigDecimal presentCountTotal = BigDecimal.ZERO;
        // Condition goods and gift goods are each grouped by SKU id, so every detail of one SKU
        // ends up in one list.
        Map<Long, List<GoodsDetailBean>> condMap = Maps.newHashMap();
        for (GoodsDetailBean cond : plan.getConditionGoodsList()) {
            List<GoodsDetailBean> list = condMap.get(cond.getSkuId());
            if (list == null) {
                list = Lists.newArrayList();
                condMap.put(cond.getSkuId() , list);
            }
            list.add(cond);
        }
        Map<Long, List<GoodsDetailBean>> discMap = Maps.newHashMap();
        for (GoodsDetailBean cond : plan.getDiscountGoodsList()) {
            List<GoodsDetailBean> list = discMap.get(cond.getSkuId());
            if (list == null) {
                list = Lists.newArrayList();
                discMap.put(cond.getSkuId() , list);
            }
            list.add(cond);
        }
        // Only SKUs that appear among the condition goods are counted. For each one, the verify
        // count uses that SKU's condition goods and its gifts, is floored, and is added to the
        // total; for example, 1.5 and 2 sum to 1 + 2 = 3.
        for (Map.Entry<Long, List<GoodsDetailBean>> entry: condMap.entrySet()) {
            List<GoodsDetailBean> cond = entry.getValue();
            List<GoodsDetailBean> disc = discMap.get(entry.getKey());
            BigDecimal presentCount = promotion.getVerifyCount(plan.getLevel(promotion.getPreferential().getLevelList()),
                    order.getGoodsInfoFromOrder(cond), order.getGoodsInfoFromOrder(disc),
                    BigDecimal.valueOf(plan.getDiscountCount())).setScale(0,BigDecimal.ROUND_FLOOR);
            presentCountTotal = presentCountTotal.add(presentCount);
        }
        return presentCountTotal.intValue();
    }
}
