/*
 * Compares an order before refund (the first argument) with the same order after refund and
 * reports what was refunded per service fee, goods line and discount. Each diff matches entries by
 * number. A missing or invalidated counterpart counts its full old amount, and otherwise only a
 * positive decrease is reported. The goods diff also folds sub-goods into their root goods and
 * subtracts a matching coupon amount.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundDiscount;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundGood;
import com.sankuai.sjst.rms.order.calculator.bo.PartRefundInfo;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PartRefundDiffUtil {


    /**
     * 对比服务费 计算差值
     */
    public static List<PartRefundInfo> diffServiceFees(Order refundOrder, Order order) {
        // Fees of the post-refund order are indexed by number. A duplicate number keeps the last
        // fee.
        Map<String, OrderServiceFee> newOrderFeeMap = new HashMap<>();
        for (OrderServiceFee fee : order.getServiceFees()) {
            newOrderFeeMap.put(fee.getNo(), fee);
        }
        List<PartRefundInfo> ret = new ArrayList<>();
        for (OrderServiceFee oldFee : refundOrder.getServiceFees()) {
            // Fees already invalid before the refund are never reported.
            if (!oldFee.isValid()) {
                continue;
            }
            OrderServiceFee newFee = newOrderFeeMap.get(oldFee.getNo());
            // A fee that vanished or became invalid is refunded at its full old actual total.
            if (newFee == null || (!newFee.isValid() && oldFee.isValid())) {
                ret.add(new PartRefundInfo(oldFee.getName(), oldFee.getActualTotalPrice(), oldFee.getNo()));
                continue;
            }
            // For example, an old total of 1000 and a new total of 600 report 400. An unchanged or
            // increased fee is skipped.
            long subAmount = oldFee.getActualTotalPrice() - newFee.getActualTotalPrice();
            if (subAmount > 0) {
                ret.add(new PartRefundInfo(oldFee.getName(), subAmount, oldFee.getNo()));
            }
        }
        return ret;
    }

    /**
     * 对比菜品 计算退款差值
     */
    public static List<PartRefundGood> diffOrderGoods(Order refundOrder, Order newOrder, List<String> refundBillGoodsNos) {
        // With no refund bill goods, an immutable empty list is returned.
        if (CollectionUtils.isEmpty(refundBillGoodsNos)) {
            return Collections.emptyList();
        }
        Map<String, OrderGoods> oldGoodsMap = OrderGoodsUtils.convertToGoodsNoMap(refundOrder.getGoods());
        Map<String, OrderGoods> newGoodsMap = OrderGoodsUtils.convertToGoodsNoMap(newOrder.getGoods());
        // Coupon discounts are taken from the pre-refund order.
        List<AbstractDiscountDetail> couponDiscounts = OrderDiscountHelperUtils.filterCouponDiscount(refundOrder.getDiscounts());
        // key是商品单号，value是商品
        Map<String, PartRefundGood> oldValidGoodsMap = new HashMap<>();
        // key是根商品单号，value是其下属商品
        Map<String, List<PartRefundGood>> oldFeedingMap = new HashMap<>();
        for (Map.Entry<String, OrderGoods> entry : oldGoodsMap.entrySet()) {
            String goodsNo = entry.getKey();
            OrderGoods oldGoods = entry.getValue();
            // Cancelled lines and normal combo children are left out of both maps.
            if (OrderGoodsUtils.isCancel(oldGoods) || OrderGoodsUtils.isComboChildNormalGoods(oldGoods)) {
                continue;
            }
            OrderGoods newGoods = newGoodsMap.get(goodsNo);
            // 根商品
            OrderGoods rootGoods = getRootGoods(oldGoods, oldGoodsMap);
            // The special-case decision is made from the post-refund line and the pre-refund map.
            boolean needSpecialCal = isNeedSpecialCal(newGoods, oldGoodsMap);
            // 当前商品差值
            PartRefundGood refundGood = calDiffGoods(oldGoods, newGoods, needSpecialCal, couponDiscounts);
            // 非根商品，归入其根商品下
            if (rootGoods != oldGoods) {
                if (!oldFeedingMap.containsKey(rootGoods.getNo())) {
                    oldFeedingMap.put(rootGoods.getNo(), new ArrayList<PartRefundGood>());
                }
                oldFeedingMap.get(rootGoods.getNo()).add(refundGood);
            } else {
                oldValidGoodsMap.put(refundGood.getGoodsNo(), refundGood);
            }
        }
        List<PartRefundGood> partRefundGoods = new ArrayList<>();
        // Output follows the order of refundBillGoodsNos. Each number must be a root recorded
        // above, and its sub-goods diffs are accumulated into it.
        for (String goodsNo : refundBillGoodsNos) {
            PartRefundGood main = oldValidGoodsMap.get(goodsNo);
            List<PartRefundGood> feedings = oldFeedingMap.get(main.getGoodsNo());
            if (CollectionUtils.isNotEmpty(feedings)) {
                // 把下属商品合入根商品
                for (PartRefundGood feeding : feedings) {
                    main.accumulateRefundFeeding(feeding);
                }
            }
            partRefundGoods.add(main);
        }
        return partRefundGoods;
    }

    private static boolean isNeedSpecialCal(OrderGoods newGoods, Map<String, OrderGoods> oldGoodsMap) {
        return OrderGoodsUtils.isComboChildFeedingGoods(newGoods)
                || OrderGoodsUtils.isBoxOnComboChildrenNormalGoods(newGoods, oldGoodsMap)
                || OrderGoodsUtils.isBoxOnComboMainGoods(newGoods, oldGoodsMap);
    }

    /**
     * The coupon lookup uses the post-refund line's number, so calDiffGoods needs a matching new
     * line for every old line.
     */
    private static PartRefundGood calDiffGoods(OrderGoods oldGoods, OrderGoods newGoods, boolean specialCal, List<AbstractDiscountDetail> couponDiscounts) {
        long couponDiscountAmount = 0L;
        for (AbstractDiscountDetail coupon : couponDiscounts) {
            // The first coupon covering this goods supplies its whole discount amount. The amount
            // is not shared among the other goods it covers.
            if (coupon.getDiscountGoodsNoList().contains(newGoods.getNo())) {
                couponDiscountAmount = coupon.getDiscountAmount();
                break;
            }
        }
        if (specialCal) {
            // 套餐子商品、饭配品特殊处理
            return calComboChildGoods(oldGoods, newGoods);
        }
        // A line cancelled in the new order is refunded as the entire old line, together with the
        // coupon amount.
        if (OrderGoodsUtils.isCancel(newGoods)) {
            return new PartRefundGood(oldGoods, couponDiscountAmount);
        }
        String goodsNo = oldGoods.getNo();
        String goodsName = oldGoods.getName();
        int count = oldGoods.getCount() - newGoods.getCount();
        // For example, an old total of 3000, a new total of 1000 and a coupon of 500 give 1500.
        long totalAmount = oldGoods.getTotalPrice() - newGoods.getTotalPrice() - couponDiscountAmount;
        long originAmount = oldGoods.getOriginalTotalPrice() - newGoods.getOriginalTotalPrice();
        double weight = oldGoods.getWeight() - newGoods.getWeight();
        return new PartRefundGood(goodsName, goodsNo, count, weight, totalAmount, originAmount);
    }

    private static PartRefundGood calComboChildGoods(OrderGoods oldGoods, OrderGoods newGoods) {
        // 特殊处理套餐子商品
        boolean isCancel = OrderGoodsUtils.isCancel(newGoods);
        // For example, an old spuCount of 3 and a new spuCount of 1 give 2. With a new count of 2
        // and a new total of 400, that yields a count of 4 and an amount of 800. A cancelled line
        // uses the old values with the old spuCount.
        int spuCount = isCancel ? oldGoods.getSpuCount() : oldGoods.getSpuCount() - newGoods.getSpuCount();
        String goodsNo = oldGoods.getNo();
        String goodsName = oldGoods.getName();
        int count = spuCount * (isCancel ? oldGoods.getCount() : newGoods.getCount());
        long totalAmount = (isCancel ? oldGoods.getTotalPrice() : newGoods.getTotalPrice()) * spuCount;
        long originAmount = (isCancel ? oldGoods.getOriginalTotalPrice() : newGoods.getOriginalTotalPrice()) * spuCount;
        return new PartRefundGood(goodsName, goodsNo, count, totalAmount, originAmount);
    }

    private static OrderGoods getRootGoods(OrderGoods goods, Map<String, OrderGoods> goodsMap) {
        // A line whose parent number equals its own number is a root. The recursion follows parent
        // numbers through goodsMap until it reaches one.
        if (Objects.equals(goods.getNo(), goods.getParentNo())) {
            return goods;
        }
        OrderGoods parentGoods = goodsMap.get(goods.getParentNo());
        return getRootGoods(parentGoods, goodsMap);
    }

    /**
     * 计算优惠的区别
     */
    public static List<PartRefundDiscount> diffDiscount(Order refundOrder, Order newOrder) {
        Map<String, OrderDiscount> newOrderDiscountMap = new HashMap<>();
        for (OrderDiscount discount : newOrder.getDiscounts()) {
            newOrderDiscountMap.put(discount.getDiscountNo(), discount);
        }
        List<PartRefundDiscount> result = new ArrayList<>();

        for (OrderDiscount oldDiscount : refundOrder.getDiscounts()) {
            OrderDiscount newDiscount = newOrderDiscountMap.get(oldDiscount.getDiscountNo());
            // A discount that is missing afterwards or marked PLACE_INVALID is refunded in full
            // from the old discount.
            if (newDiscount == null || newDiscount.getStatus() == OrderDiscountStatusEnum.PLACE_INVALID.getStatus().intValue()) {
                result.add(new PartRefundDiscount(oldDiscount));
                continue;
            }
            // For example, 800 before and 300 after report 500. The type is derived from the old
            // discount's mode and its calculate discount type.
            long subAmount = oldDiscount.getDiscountAmount() - newDiscount.getDiscountAmount();
            if (subAmount > 0) {
                GlobalDiscountType globalDiscountType = GlobalDiscountType.getByModeAndSubType(
                                DiscountMode.valueOf(oldDiscount.getMode()),
                                CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(oldDiscount));
                result.add(new PartRefundDiscount(oldDiscount.getDiscountInfo(), Long.valueOf(subAmount), newDiscount.getDiscountNo(),
                        globalDiscountType, oldDiscount.getDetail()));
            }
        }
        return result;
    }
}
