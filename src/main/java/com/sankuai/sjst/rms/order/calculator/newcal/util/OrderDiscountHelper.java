/*
 * Helps carry an order's discounts across a recalculation. recordDiscountInfo snapshots the old
 * entities by discount number before the list is rebuilt. recoveryDiscountInfo then copies status,
 * creator, modifier, times and extra onto new entities with the same number, so those fields
 * survive the recalculation. The other methods pick saved goods or discount coupons whose rules
 * need a separate check, fill a coupon's per-goods amounts, clear the condition goods of dynamic
 * campaigns, and order discounts by the configured calculation sequence and then by apply time.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountCouponRuleType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDiscountHelper {

    /**
     * @param order 旧订单
     * @return 保存的优惠信息
     */
    public static Map<String, CalculateDiscountEntity> recordDiscountInfo(CalculateOrderEntity order) {
        // A null or empty list gives an empty map. When numbers repeat, the last entity wins.
        Map<String, CalculateDiscountEntity> savedDiscountList = new HashMap<>();
        if (CollectionUtils.isNotEmpty(order.getCalculateDiscountEntityList())) {
            for (CalculateDiscountEntity calculateDiscount : order.getCalculateDiscountEntityList()) {
                savedDiscountList.put(calculateDiscount.getNo(), calculateDiscount);
            }
        }
        return savedDiscountList;
    }

    /**
     * 新优惠列表：更新部分老优惠的部分字段
     * @param order 新订单
     * @param savedDiscountList 旧的优惠列表
     */
    public static void recoveryDiscountInfo(CalculateOrderEntity order, Map<String, CalculateDiscountEntity> savedDiscountList) {
        // Only bookkeeping fields are restored. Amounts and details come from the new calculation,
        // and entities with no saved counterpart keep their own values.
        if (CollectionUtils.isNotEmpty(order.getCalculateDiscountEntityList())) {
            for (CalculateDiscountEntity calculateDiscount : order.getCalculateDiscountEntityList()) {
                CalculateDiscountEntity saveDiscount = savedDiscountList.get(calculateDiscount.getNo());
                if (saveDiscount != null) {
                    calculateDiscount.setStatus(saveDiscount.getStatus());
                    calculateDiscount.setCreator(saveDiscount.getCreator());
                    calculateDiscount.setCreatedTime(saveDiscount.getCreatedTime());
                    calculateDiscount.setModifier(saveDiscount.getModifier());
                    calculateDiscount.setModifyTime(saveDiscount.getModifyTime());
                    calculateDiscount.setExtra(saveDiscount.getExtra());
                }
            }
        }
    }

    /**
     * 需要特殊处理的优惠列表
     * @param savedDiscountList 老优惠信息
     * @return 需要特殊处理的优惠
     */
    public static List<CalculateDiscountEntity> checkNeedRecoveryDiscount(List<CalculateDiscountEntity> savedDiscountList) {
        // 商品券和折扣券需要按券规则特殊判断
        List<CalculateDiscountEntity> checkDiscountList = new ArrayList<>();
        if (CollectionUtils.isEmpty(savedDiscountList)) {
            return checkDiscountList;
        }
        // A null while reading an entry's coupon rules skips that entry; later entries are still
        // examined.
        for (CalculateDiscountEntity orderDiscount : savedDiscountList) {
            try {
                // The global type is derived from the entity's mode together with its sub type.
                // Entities of any other type are never added.
                GlobalDiscountType orderDiscountType = GlobalDiscountType.getByModeAndSubType(
                        DiscountMode.valueOf(orderDiscount.getMode()),
                        orderDiscount.getCalculateDiscountTypeFromDiscount());
                if (GlobalDiscountType.GOODS_COUPON.equals(orderDiscountType)) {
                    CouponDetail couponDetail = (CouponDetail) orderDiscount.getDiscountDetail();
                    // A goods coupon is kept only when its change rule is the buy-free rule
                    // change.
                    if (GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue() == couponDetail
                            .getCouponInfo().getGoodsCouponRule().getGoodsCouponChangeRuleType()) {
                        checkDiscountList.add(orderDiscount);
                    }
                }

                if (GlobalDiscountType.DISCOUNT_COUPON.equals(orderDiscountType)) {
                    CouponDetail couponDetail = (CouponDetail) orderDiscount.getDiscountDetail();
                    // A discount coupon is kept only when its rule is the goods-package single
                    // discount.
                    if (DiscountCouponRuleType.GOODS_PACKAGE_SINGLE_DISCOUNT.getValue() == couponDetail
                            .getCouponInfo().getDiscountCouponRule().getDiscountCouponRuleType()) {
                        checkDiscountList.add(orderDiscount);
                    }
                }
            } catch (NullPointerException e) {
                continue;
            }
        }
        return checkDiscountList;
    }

    /**
     * 过滤有优惠券的优惠
     * @param discountDetails 老优惠
     * @return 有优惠券的优惠
     */
    public static List<AbstractDiscountDetail> filterCouponDiscount(List<CalculateDiscountEntity> discountDetails) {
        // Keeps the details of coupon-mode entities only, in input order.
        List<AbstractDiscountDetail> needCheckDiscountDetails = new ArrayList<>();
        for (CalculateDiscountEntity discountDetail : discountDetails) {
            if (discountDetail.getMode() != DiscountMode.COUPON.getValue()) {
                continue;
            }
            needCheckDiscountDetails.add(discountDetail.getDiscountDetail());
        }
        return needCheckDiscountDetails;
    }

    /**
     * Records on the coupon detail which goods it affected and by how much. It does nothing for a
     * null entity or an empty list.
     */
    public static void fillCouponDetailDiscount(CalculateDiscountEntity calculateOrderDiscount, List<GoodsDiscountDetail> list) {
        if (calculateOrderDiscount == null || CollectionUtils.isEmpty(list)) {
            return;
        }
        CouponDetail couponDetail = (CouponDetail)calculateOrderDiscount.getDiscountDetail();
        List<GoodsDetailBean> combineList = Lists.newArrayList();
        for (GoodsDiscountDetail discountDetail : list) {
            // Only goods actually discounted are listed as affected, each with count 1. Example:
            // amounts [300, 0] for goods G1 and G2 lists only G1, while both stay in the per-goods
            // amounts.
            if (discountDetail.getGoodsDiscountAmount() > 0) {
                combineList.add(new GoodsDetailBean(discountDetail.getGoodsNo(), 1));
            }
        }
        couponDetail.setDiscountAffectGoodsList(combineList);
        couponDetail.setGoodsDiscountAmount(list);
        // The coupon's total is taken from the entity, not summed from the list.
        couponDetail.setDiscountAmount(calculateOrderDiscount.getDiscountAmount());
        calculateOrderDiscount.setDiscountDetail(couponDetail);
    }

    /**
     * 动态商品特殊处理，重置主推商品
     */
    public static void removeMainGoodsInDynamicConditionGoodsCampaign(CalculateDiscountEntity orderDiscount) {
        // For discount types that the calculator config lists as having dynamic condition goods,
        // clears the campaign's condition goods to null. This resets the main goods before the
        // discount is calculated again. The detail must be an AbstractCampaignDetail.
        CalculatorConfig calculatorConfig = CalculatorConfig.INSTANCE;
        GlobalDiscountType discountType = GlobalDiscountType.getByModeAndSubType(
                DiscountMode.valueOf(orderDiscount.getMode()),
                orderDiscount.getCalculateDiscountTypeFromDiscount());
        if (calculatorConfig.getDiscountTypesWithDynamicConditionGoods().contains(discountType)) {
            AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) orderDiscount.getDiscountDetail();
            campaignDetail.setConditionGoodsDetailList(null);
            orderDiscount.setDiscountDetail(campaignDetail);
        }
    }

    /**
     * 订单优惠按照优惠计算顺序以及创建时间排序
     *
     * @param OrderDiscountList 订单优惠列表
     * @return 优惠列表
     */
    public static List<CalculateDiscountEntity> sortOrderDiscountByCreateTimeAndRank(List<CalculateDiscountEntity> OrderDiscountList) {
        // Returns a new list ordered by rank and then by apply time; a null or empty input is
        // returned unchanged. Rank is the index of the detail's global type in the configured
        // calculation sequence and is written onto the detail. A type missing from the sequence
        // gets rank -1 and sorts first. Example: sequence [A, B] and input B(t=5), A(t=9), B(t=1)
        // gives A, B(t=1), B(t=5).
        CalculatorConfig calculatorConfig = CalculatorConfig.INSTANCE;
        if (CollectionUtils.isEmpty(OrderDiscountList)) {
            return OrderDiscountList;
        }
        List<CalculateDiscountEntity> sortedList = new ArrayList<>();
        Map<Integer, List<CalculateDiscountEntity>> rankMap = new HashMap<>();
        for (CalculateDiscountEntity orderDiscount : OrderDiscountList) {
            AbstractDiscountDetail discountDetail = orderDiscount.getDiscountDetail();
            discountDetail.setRank(calculatorConfig.getDiscountCalcSequence().indexOf(discountDetail.getGlobalDiscountType()));
            if (rankMap.get(discountDetail.getRank()) == null) {
                rankMap.put(discountDetail.getRank(), Lists.newArrayList(orderDiscount));
            } else {
                rankMap.get(discountDetail.getRank()).add(orderDiscount);
            }
        }

        for (List<CalculateDiscountEntity> orderDiscounts : rankMap.values()) {
            if (orderDiscounts.size() > 1) {
                // Collections.sort is stable, so equal apply times keep their input order.
                Collections.sort(orderDiscounts, new Comparator<CalculateDiscountEntity>() {
                    @Override
                    public int compare(CalculateDiscountEntity o1, CalculateDiscountEntity o2) {
                        AbstractDiscountDetail discountDetail1 = o1.getDiscountDetail();
                        AbstractDiscountDetail discountDetail2 = o2.getDiscountDetail();
                        return Long.compare(discountDetail1.getApplyTime(), discountDetail2.getApplyTime());
                    }
                });
            }
        }
        List<Integer> ranks = Lists.newArrayList(rankMap.keySet());
        Collections.sort(ranks);
        for (Integer rank : ranks) {
            sortedList.addAll(rankMap.get(rank));
        }
        return sortedList;
    }
}
