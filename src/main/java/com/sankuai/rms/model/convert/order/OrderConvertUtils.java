/*
 * Merges a recalculated order back into a working order while keeping bookkeeping on discounts
 * that already existed. orderConvert snapshots the working order's discounts by discount number
 * and lets copyOrder overwrite the working order's fields. recoveryDiscountInfo then matches each
 * new discount to its snapshot and restores its metadata. The overload taking a handle result only
 * runs the restore step, against a caller-supplied snapshot, when the result carries no order.
 */
package com.sankuai.rms.model.convert.order;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.util.OrderDiscountHelperUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderConvertUtils {

    /**
     * New discounts with no match in oldDiscounts are left untouched. Example: old D1 has status
     * S1 and new D1 has S2; if D1 is absent from the recovery list, D1 ends with S1, otherwise it
     * keeps S2. Creator, times, modifier and extra come from the old D1 either way.
     */
    private static void recoveryDiscountInfo(Order order, Map<String, OrderDiscount> oldDiscounts) {
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return;
        }
        //获取需要恢复的优惠信息
        Map<String, OrderDiscount> recoveryDiscountMap = convertList2Map(OrderDiscountHelperUtils.checkNeedRecoveryDiscount(order.getDiscounts()));

        for (OrderDiscount discount : order.getDiscounts()) {
            OrderDiscount oldDiscount = oldDiscounts.get(discount.getDiscountNo());
            if (oldDiscount != null) {
                if (!recoveryDiscountMap.containsKey(oldDiscount.getDiscountNo())) {
                    discount.setStatus(oldDiscount.getStatus());
                }
                discount.setCreator(oldDiscount.getCreator());
                discount.setCreatedTime(oldDiscount.getCreatedTime());
                discount.setModifier(oldDiscount.getModifier());
                discount.setModifyTime(oldDiscount.getModifyTime());
                discount.setExtra(oldDiscount.getExtra());
            }
        }
    }

    /**
     * Keys by discount number, so a later entry with the same number replaces an earlier one; a
     * null or empty list yields an empty map.
     */
    private static Map<String, OrderDiscount> convertList2Map(List<OrderDiscount> promoResults) {

        Map<String, OrderDiscount> cache = new HashMap<>();

        if (CollectionUtils.isEmpty(promoResults)) {
            return cache;
        }

        for (OrderDiscount result : promoResults) {
            cache.put(result.getDiscountNo(), result);
        }

        return cache;
    }

    /**
     * Fields flow from dest into order, not the reverse; a null dest leaves order unchanged, and
     * fields not listed here keep order's own values.
     */
    public static void copyOrder(Order order, Order dest) {
        if (dest == null)
            return;
        order.setPoiId(dest.getPoiId());
        order.setOrderId(dest.getOrderId());
        order.setOrderVersion(dest.getOrderVersion());
        order.setBase(dest.getBase());
        order.setDiscounts(dest.getDiscounts());
        order.setGoods(dest.getGoods());
        order.setPays(dest.getPays());
        order.setSubs(dest.getSubs());
        order.setStaffs(dest.getStaffs());
        order.setServiceFee(dest.getServiceFee());
        order.setServiceFees(dest.getServiceFees());
    }

    public static void orderConvert(Order sourceOrder, Order dest) {
        //先获取老的优惠信息
        Map<String, OrderDiscount> oldDiscounts = convertList2Map(sourceOrder.getDiscounts());
        //拷贝信息
        copyOrder(sourceOrder, dest);
        // Must run after copyOrder so it restores onto the newly copied discounts, using the
        // snapshot taken before the copy replaced the list.
        recoveryDiscountInfo(sourceOrder, oldDiscounts);
    }

    public static void orderConvert(Map<String, OrderDiscount> oldDiscounts,
                                    Order order, DiscountHandleResult result) {
        if (result != null && result.getOrder() != null) {
            orderConvert(order, result.getOrder());
        } else {
            recoveryDiscountInfo(order, oldDiscounts);
        }
    }
}
