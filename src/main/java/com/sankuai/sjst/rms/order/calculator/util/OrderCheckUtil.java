/*
 * Decides whether any of a set of order items is tied to a coupon applied to the order, either as
 * a coupon discount or as a voucher payment. checkItemRelationCoupon groups the order goods by
 * root goods number. It then builds one map from each coupon discount number and each voucher pay
 * number to the goods numbers that entry conditions on or deducts. Every goods line of every
 * checked item is looked up in that map. Each line found under at least one key yields one
 * ItemRelationCouponInfo, and the check succeeds only when none is found.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPayCalcBO;
import com.sankuai.sjst.rms.ls.order.bo.OrderPayCalcBOList;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.util.checkorder.ItemRelationCouponCheckParam;
import com.sankuai.sjst.rms.order.calculator.util.checkorder.ItemRelationCouponCheckResult;
import com.sankuai.sjst.rms.order.calculator.util.checkorder.ItemRelationCouponInfo;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 订单校验工具类
 *
 */
public class OrderCheckUtil {

    /**
     * 判断菜品之间是否存在券依赖
     */
    public static ItemRelationCouponCheckResult checkItemRelationCoupon(ItemRelationCouponCheckParam checkParam) {
        ItemRelationCouponCheckResult result = new ItemRelationCouponCheckResult();
        // An empty or null list of items to check passes at once without reading the order;
        // relationCouponItemInfos is then left unset.
        if (CollectionUtils.isEmpty(checkParam.getCheckItemsNos())) {
            result.setSuccess(true);
            return result;
        }
        List<ItemRelationCouponInfo> noPermitItemsInfos = Lists.newArrayList();
        //orderGoodsMap  rootGoodsNo ==>List<OrderGoods>(套餐信息为整个套餐)
        Map<String, List<OrderGoods>> orderGoodsMap =
                OrderGoodsUtils.convertToRootGoodsMap(checkParam.getOrder().getGoods());
        //key为优惠no或支付no value为关联的商品no
        Map<String, List<String>> discountGoodsRelationItems = getDiscountCouponRelationItems(
                checkParam.getOrder().getDiscounts());
        // Voucher payments come from the order's pay calculation objects, and only dish and cash
        // vouchers are read, keyed by pay number.
        Map<String, List<String>> payGoodsRelationItems = getPayCouponRelationItems(
                OrderPayUtil.convert2OrderPayCalcBOList(checkParam.getOrder()));
        // Discount numbers and pay numbers share one key space; if a pay number equals a discount
        // number, the pay entry is kept because it is put in last.
        Map<String, List<String>> mergeMap = mergeMap(discountGoodsRelationItems, payGoodsRelationItems);
        for (String checkItemNo : checkParam.getCheckItemsNos()) {
            // A checked number is looked up as a root goods number, so a combo brings in its own
            // line and all its child lines; a number absent from the order is skipped rather than
            // failing the check.
            List<OrderGoods> orderGoodsList = orderGoodsMap.get(checkItemNo);
            if (CollectionUtils.isEmpty(orderGoodsList)) {
                continue;
            }
            // Example: checked item G1 is a combo with child line C1, and coupon discount D1 lists
            // C1 among its condition goods; the result then holds one info (C1, parent G1, [D1])
            // and success becomes false.
            List<ItemRelationCouponInfo> infos = getItemRelationCouponInfos(orderGoodsList, mergeMap);
            noPermitItemsInfos.addAll(infos);
        }
        result.setSuccess(CollectionUtils.isEmpty(noPermitItemsInfos));
        result.setRelationCouponItemInfos(noPermitItemsInfos);
        return result;
    }

    /**
     * Returns one info per goods line that at least one coupon or voucher refers to, with the
     * line's number, its parent number and the referring keys; lines nobody refers to are left
     * out.
     */
    private static List<ItemRelationCouponInfo> getItemRelationCouponInfos(List<OrderGoods> orderGoodsList, Map<String, List<String> > mergeMap) {
        if (CollectionUtils.isEmpty(orderGoodsList) || CollectionUtils.isEmpty(mergeMap)) {
            return Lists.newArrayList();
        }
        List<ItemRelationCouponInfo> infos = Lists.newArrayList();
        for (OrderGoods goods : orderGoodsList) {
            List<String> couponNos = getItemRelationNos(goods.getNo(), mergeMap);
            if (CollectionUtils.isEmpty(couponNos)) {
                continue;
            }
            infos.add(new ItemRelationCouponInfo(goods.getNo(), goods.getParentNo(), couponNos));
        }
        return infos;
    }

    /**
     * Scans every map entry for each goods number, so the cost is goods lines times coupons. The
     * returned keys follow HashMap iteration and have no fixed order.
     */
    private static List<String> getItemRelationNos(String goodsNo, Map<String, List<String> > mergeMap) {
        List<String> relationNos = Lists.newArrayList();
        for (Map.Entry<String, List<String>> entry : mergeMap.entrySet()) {
            if (CollectionUtils.isNotEmpty(entry.getValue()) && entry.getValue().contains(goodsNo)) {
                relationNos.add(entry.getKey());
            }
        }
        return relationNos;
    }

    private static Map<String, List<String>> mergeMap(Map<String, List<String>> discountGoodsRelationItems,
                                                      Map<String, List<String>> payGoodsRelationItems) {
        Map<String, List<String> > mergeMap = Maps.newHashMap();
        mergeMap.putAll(discountGoodsRelationItems);
        mergeMap.putAll(payGoodsRelationItems);
        return mergeMap;
    }


    private static Map<String, List<String>> getDiscountCouponRelationItems(List<OrderDiscount> discounts) {
        Map<String, List<String> > discountGoodsRelationItems = Maps.newHashMap();
        if (CollectionUtils.isEmpty(discounts)) {
            return discountGoodsRelationItems;
        }
        for (OrderDiscount discount : discounts) {
            // Only coupon-mode discounts count; those with status PLACE_INVALID are ignored, as
            // are those whose detail does not transform.
            if (DiscountMode.COUPON.getValue() != discount.getMode()) {
                continue;
            }
            if (DiscountStatusEnum.PLACE_INVALID.getStatus() == discount.getStatus()) {
                continue;
            }
            AbstractDiscountDetail detail = DiscountTransformUtils.transform(discount);
            if (detail == null) {
                continue;
            }
            // Condition goods come first, then discounted goods, and a number in both lists
            // appears twice without changing the later contains check. A coupon with neither list
            // still gets an entry, with an empty list that getItemRelationNos passes over.
            List<String> relationItems = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(detail.getConditionGoodsNoList())) {
                relationItems.addAll(detail.getConditionGoodsNoList());
            }
            if (CollectionUtils.isNotEmpty(detail.getDiscountGoodsNoList())) {
                relationItems.addAll(detail.getDiscountGoodsNoList());
            }
            discountGoodsRelationItems.put(discount.getDiscountNo(), relationItems);
        }
        return discountGoodsRelationItems;
    }

    /**
     * Dish voucher pays are read first and cash voucher pays second, so a pay number present in
     * both keeps the cash voucher's goods.
     */
    private static Map<String, List<String>> getPayCouponRelationItems(OrderPayCalcBOList orderPayCalcBOList) {
        Map<String, List<String>> payGoodsRelationItems = Maps.newHashMap();
        if (orderPayCalcBOList == null) {
            return payGoodsRelationItems;
        }
        payGoodsRelationItems.putAll(getPayCouponRelationItems(orderPayCalcBOList.getDishVoucherPayCalcBOs()));
        payGoodsRelationItems.putAll(getPayCouponRelationItems(orderPayCalcBOList.getCashVoucherPayCalcBOs()));
        return payGoodsRelationItems;
    }

    /**
     * Keeps only pays whose detail, deduction and deduction goods list are all present and
     * non-empty, keyed by the pay's own pay number.
     */
    private static Map<String, List<String>> getPayCouponRelationItems(List<OrderPayCalcBO> orderPayCalcBOList) {
        Map<String, List<String>> payGoodsRelationItems = Maps.newHashMap();
        if (CollectionUtils.isEmpty(orderPayCalcBOList)) {
            return payGoodsRelationItems;
        }
        for (OrderPayCalcBO orderPayCalcBO : orderPayCalcBOList) {
            if (orderPayCalcBO.getAbstractOrderPayDetail() == null) {
                continue;
            }
            if (orderPayCalcBO.getAbstractOrderPayDetail().getPayDeduction() == null) {
                continue;
            }
            List<PayDeductionGoods> payDeductionGoodsList =
                    orderPayCalcBO.getAbstractOrderPayDetail().getPayDeduction().getPayDeductionGoodsList();
            if (CollectionUtils.isEmpty(payDeductionGoodsList)) {
                continue;
            }
            payGoodsRelationItems.put(orderPayCalcBO.getOrderPay().getPayNo(), convertToString(payDeductionGoodsList));
        }
        return payGoodsRelationItems;
    }

    /**
     * Maps each deduction entry to its goods number in order, keeping duplicates; a null or empty
     * list gives an empty list.
     */
    private static List<String> convertToString(List<PayDeductionGoods> payDeductionGoodsList) {
        if (CollectionUtils.isEmpty(payDeductionGoodsList)) {
            return Lists.newArrayList();
        }
        List<String> goodsNoList = Lists.newArrayList();
        for (PayDeductionGoods goods : payDeductionGoodsList) {
            goodsNoList.add(goods.getGoodsNo());
        }
        return goodsNoList;
    }

}
