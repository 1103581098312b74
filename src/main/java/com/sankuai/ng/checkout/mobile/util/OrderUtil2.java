/*
 * Helpers over the local order model: a submitted-status test, in-place removal of goods and
 * discounts not yet placed, and a check for a running time-based service fee. removeUnplacedItems
 * edits the order's own goods and discounts lists, so every holder of that order sees the change.
 */
package com.sankuai.ng.checkout.mobile.util;

import android.support.annotation.NonNull;

import com.enums.servicefee.ServiceFeeTypeEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.TimeServiceFeeInput;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderServiceFeeUtils;

import java.util.Iterator;
import java.util.List;

public final class OrderUtil2 {

    private static final String TAG = "OrderUtil";

    public static final int FLAG_NONE = 0;

    public static final int FLAG_ALL = 1;

    /**
     * Private constructor; the class only holds static helpers.
     */
    private OrderUtil2() {

    }

    /**
     * 是否是下单之后的订单
     * @param orderBase order
     * @return true：是下单之后的订单
     */
    public static boolean isOrderSubmitted(@NonNull OrderBase orderBase) {
        // A null order gives false; every status other than CREATED and ORDERED counts as
        // submitted.
        return orderBase != null &&
                orderBase.status != OrderStatusEnum.CREATED.getStatus() &&
                orderBase.status != OrderStatusEnum.ORDERED.getStatus();
    }

    /**
     * 移除未下单的商品和优惠
     * @param order 点餐中订单
     */
    public static void removeUnplacedItems(Order order) {
        // Both steps do nothing for a null order or an empty list.
        removeTempGoods(order);
        removeTempDiscounts(order);
    }

    /**
     * 移除未下单的商品
     * @param order Order
     */
    private static void removeTempGoods(Order order) {
        if (order == null || CollectionUtils.isEmpty(order.goods)) {
            return;
        }
        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<OrderGoods> iterator = order.goods.iterator();
        while (iterator.hasNext()) {
            OrderGoods goods = iterator.next();
            // Null entries are skipped and left in the list.
            if (goods == null) {
                continue;
            }
            if (goods.status == GoodsStatusEnum.TEMP.getType()) {
                LogHelper.debug(TAG, "移除未下单商品:" + goods.name);
                iterator.remove();
            }
        }
    }

    /**
     * 移除未下单的优惠
     * @param order Order
     */
    public static void removeTempDiscounts(Order order) {
        if (order == null || CollectionUtils.isEmpty(order.discounts)) {
            return;
        }
        Iterator<OrderDiscount> iterator = order.discounts.iterator();
        while (iterator.hasNext()) {
            OrderDiscount discount = iterator.next();
            if (discount == null) {
                continue;
            }
            // Only STORAGE status counts as unplaced; discounts in any other status stay.
            if (discount.status == DiscountStatusEnum.STORAGE.getStatus()) {
                LogHelper.debug(TAG, "移除未下单优惠:" + discount.detail);
                iterator.remove();
            }
        }
    }

    /**
     * 是否有未停止计时的计时服务费
     * @param serviceFees 服务费列表
     * @return true-有
     */
    public static boolean hasNonStopTimeServiceFee(List<OrderServiceFee> serviceFees) {
        if (CollectionUtils.isEmpty(serviceFees)) {
            return false;
        }
        OrderServiceFee kpiServiceFee = null;
        // Only the first time-based fee is examined; later ones never affect the result.
        for (OrderServiceFee fee : serviceFees) {
            if (fee != null && fee.rule != null && fee.rule.type == ServiceFeeTypeEnum.TIME_BASED.getType()) {
                kpiServiceFee = fee;
                break;
            }
        }
        if (kpiServiceFee == null) {
            return false;
        }
        // An invalid fee counts as not running.
        if (!kpiServiceFee.valid) {
            return false;
        }
        // The rule's input is cast to the time-based input type; a missing input is logged and
        // treated as not running.
        TimeServiceFeeInput timeServiceFeeInput =
                (TimeServiceFeeInput) OrderServiceFeeUtils.getInputFromRule(kpiServiceFee.rule);
        if (timeServiceFeeInput == null) {
            LogHelper.error(TAG, "hasNonStopTimeServiceFee timeServiceFeeInput 为空！");
            return false;
        }
        // Running means no stop value or a stop of 0, together with manual 0; e.g. stop 0 and
        // manual 0 give true, while manual 1 gives false.
        return (timeServiceFeeInput.getStop() == null || timeServiceFeeInput.getStop() == 0)
                && kpiServiceFee.manual == 0;
    }
}
