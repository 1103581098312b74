/*
 * Static, stateless helpers that read or adjust an order: they classify box charging, parent union
 * orders, temporary and unconfirmed goods and empty or invalid orders, collect table names and
 * sub-order ids, merge goods into an order and build a blank fast-food order. The methods share no
 * state and can be called in any order. isInvalidOrder relies on isOrderEmpty when an order lacks
 * an id or has version 1 or lower. getOrderTableNames, mergeGoodsMap, hasTempGoods and
 * isOrderEmpty dereference the order without a null check, so callers must pass a non-null order
 * there.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBoxChargeType;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OrderUtils2 {

    private OrderUtils2() {
    }

    /**
     * 是否按单盒费
     *
     * @param order 订单
     * @return 是否按单盒费
     */
    public static boolean isOrderBoxCharge(Order order) {
        // The getter reads order.getBase().getBoxChargeType() through getOrDefault, with GOODS_BOX
        // as the default value.
        Integer type = (Integer) NullSafeUtils.getOrDefault(OrderBoxChargeSupplier.create(order), OrderBoxChargeType.GOODS_BOX.getType());
        // Only ORDER_BOX gives true; GOODS_BOX, including the default, gives false.
        return type == OrderBoxChargeType.ORDER_BOX.getType();
    }

    /**
     * 获取指定的order根订单和子订单的桌台名称
     *
     * @param order Order
     * @return Map<String, String> key -> orderId, value -> tableName
     */
    public static Map<String, String> getOrderTableNames(Order order) {
        Map<String, String> tableNamesMap = new HashMap<>();
        // With no sub-orders the map gets exactly one entry, the order's own id to its table name,
        // and this name is stored even when empty.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getSubOrders())) {
            tableNamesMap.put(order.getOrderId(), order.getBase().getTableName());
            return tableNamesMap;
        }

        // With sub-orders only they are mapped, so the root order's table name is left out;
        // sub-orders with an empty table name are skipped, and the result can be an empty map.
        for (SubOrder subOrder : order.getSubOrders()) {
            String tableName = subOrder.getBase().getTableName();
            if (!StringUtils.isEmpty(tableName)) {
                tableNamesMap.put(subOrder.getOrderId(), tableName);
            }
        }
        return tableNamesMap;
    }

    /**
     * 判断当前订单是否为合单
     */
    public static boolean isParentOrder(OrderTO to) {
        // A missing link anywhere in to, order or base gives false instead of throwing.
        if (to == null || to.getOrder() == null || to.getOrder().getBase() == null) {
            return false;
        }

        // Only the PARENT union code counts; child orders and plain orders give false.
        return to.getOrder().getBase().getUnionType() == OrderUnionTypeEnum.PARENT.getCode();
    }

    /**
     * 获取合单子单列表
     * @param subOrders 合单子订单List
     * @return 合单子单 orderId 列表
     */
    public static ArrayList<String> getSubOrderIds(List<com.sankuai.sjst.rms.ls.order.bo.SubOrder> subOrders) {
        // Never returns null: an empty input gives an empty list, and ids keep the input order,
        // duplicates included.
        ArrayList<String> orderIds = new ArrayList<>();

        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(subOrders)) {
            for (com.sankuai.sjst.rms.ls.order.bo.SubOrder subOrder : subOrders) {
                orderIds.add(subOrder.orderId);
            }
        }

        return orderIds;
    }

    /**
     * 合并商品
     *
     * @param order       订单
     * @param targetGoods 要合并详情
     */
    public static void mergeGoodsMap(Order order, Map<String, List<IGoods>> targetGoods) {
        // Nothing happens when either map is empty, so an order with no goods yet gets none merged
        // in.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getGoodsMap()) || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(targetGoods)) {
            return;
        }

        Map<String, IGoods> orginalGoodsMap = order.getGoodsMap();
        // Flattens the grouped target goods into one map keyed like the order's goods map.
        Map<String, IGoods> newGoodsMap = GoodsUtils.flatSplitGoodsMap(targetGoods);

        // 删掉合单中的子订单商品
        if (order.isUnionOrder()) {
            // Removes any goods of the order whose key equals a group key of targetGoods, before
            // the flattened goods go in.
            for (String key : targetGoods.keySet()) {
                orginalGoodsMap.remove(key);
            }
        }

        // Changes the order's own map in place; a new goods item with an existing key replaces the
        // old one.
        orginalGoodsMap.putAll(newGoodsMap);
    }

    /**
     * 订单是否存在临时菜
     *
     * @param order 订单
     * @return 是否存在临时菜
     */
    public static boolean hasTempGoods(Order order) {
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getGoodsMap())) {
            for (Map.Entry<String, IGoods> goods : order.getGoodsMap().entrySet()) {
                // Stops at the first goods item in TEMP status; a missing or empty goods map gives
                // false.
                if (goods.getValue().getStatus() == GoodsStatusEnum.TEMP) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 是否存在未下发菜品
     * @param order 订单
     * @return 是否存在未下发菜品
     */
    public static boolean hasUnconfirmedGoods(Order order) {
        // A null order or base counts as having no unconfirmed goods.
        if (order == null || order.getBase() == null) {
            return  false;
        }
        return order.getBase().isHasUnconfirmedGoods();
    }


    /**
     * 创建空订单
     *
     * @return Order
     */
    public static Order createEmptyOrder() {
        Order order = new Order(OrderBusinessTypeEnum.FAST_FOOD);

        // Only non-POS devices get a generated uuid here; on a POS device the order keeps whatever
        // id the constructor left.
        if (!DealInitializer.getInstance().isPosDevice()) {
            String orderId = OrderUuidUtils.generateUuid();
            LogHelper.info("OrderFactory", "创建空订单orderId = ", orderId);
            order.setOrderId(orderId);
        }

        // Uses FAST_FOOD to match the business type the order was built with.
        OrderInitHelper.initCouponFullReceiveSetting(order, OrderBusinessTypeEnum.FAST_FOOD);
        return order;
    }

    /**
     * 判断是否为无效订单
     *
     * @param order 订单
     * @return true: 无效订单; false: 有效订单
     */
    public static boolean isInvalidOrder(Order order) {
        if (order == null) {
            return true;
        }

        String orderId = order.getOrderId();
        int version = order.getOrderVersion();
        // An order with an id and a version above 1 is valid even if empty; for example version 2
        // returns false here, while version 1 falls through to the emptiness check.
        if (!StringUtils.isEmpty(orderId) && version > 1) {
            return false;
        }

        return isOrderEmpty(order);
    }

    /**
     * True only when goods, discounts and pays are all empty and the vip card id is 0 or less; the
     * order and its base must not be null.
     */
    public static boolean isOrderEmpty(Order order) {
        return CollectionUtils.isEmpty(order.getGoodsMap())
                && CollectionUtils.isEmpty(order.getDiscounts())
                && CollectionUtils.isEmpty(order.getPays())
                && order.getBase().getVipCardId() <= 0;
    }
}
