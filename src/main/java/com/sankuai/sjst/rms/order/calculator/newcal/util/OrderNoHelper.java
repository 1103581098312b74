/*
 * Builds maps from an order's goods or discounts to each item's number through one generic
 * indexWithKey, with a small extractor choosing the key for each type. A null or empty list gives
 * an empty map, and when numbers repeat the last item wins. copyOrder passes a fixed set of order
 * fields from source to target through their setters and leaves any other target fields as they
 * were.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderNoHelper {

    public static Map<String, CalculateGoodsEntity> buildOrderGoodsMap(List<CalculateGoodsEntity> orderGoodsList) {
        return indexWithKey(orderGoodsList, new OrderNoExtractor<CalculateGoodsEntity>() {
            @Override
            public String extract(CalculateGoodsEntity value) {
                return value.getNo();
            }
        });
    }

    public static Map<String, OrderDiscount> buildDiscountMap(List<OrderDiscount> orderDiscounts) {
        return indexWithKey(orderDiscounts, new OrderNoExtractor<OrderDiscount>() {
            @Override
            public String extract(OrderDiscount value) {
                return value.getDiscountNo();
            }
        });
    }

    /**
     * Copies id, version, base, discounts, goods, pays, subs, staffs and both service fee fields.
     * Nothing else on the target changes.
     */
    public static void copyOrder(Order targetOrder, Order sourceOrder) {
        targetOrder.setPoiId(sourceOrder.getPoiId());
        targetOrder.setOrderId(sourceOrder.getOrderId());
        targetOrder.setOrderVersion(sourceOrder.getOrderVersion());
        targetOrder.setBase(sourceOrder.getBase());
        targetOrder.setDiscounts(sourceOrder.getDiscounts());
        targetOrder.setGoods(sourceOrder.getGoods());
        targetOrder.setPays(sourceOrder.getPays());
        targetOrder.setSubs(sourceOrder.getSubs());
        targetOrder.setStaffs(sourceOrder.getStaffs());
        targetOrder.setServiceFee(sourceOrder.getServiceFee());
        targetOrder.setServiceFees(sourceOrder.getServiceFees());
    }


    /**
     * Supplies the map key for each value. Each build method passes its own anonymous
     * implementation.
     */
    private interface OrderNoExtractor<V> {
        String extract(V value);
    }

    /**
     * Inserts entries in list order, so a repeated key keeps the last value.
     */
    private static <V> Map<String, V> indexWithKey(List<V> orderGoodsList, OrderNoExtractor<V> extractor) {
        Map<String, V> orderFoodStaffMap = new HashMap<>();
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return orderFoodStaffMap;
        }
        for (V value : orderGoodsList) {
            orderFoodStaffMap.put(extractor.extract(value), value);
        }
        return orderFoodStaffMap;
    }

    public static Map<String, CalculateDiscountEntity> buildCalculateDiscountMap(List<CalculateDiscountEntity> orderDiscounts) {
        return indexWithKey(orderDiscounts, new OrderNoExtractor<CalculateDiscountEntity>() {
            @Override
            public String extract(CalculateDiscountEntity value) {
                return value.getNo();
            }
        });
    }
}
