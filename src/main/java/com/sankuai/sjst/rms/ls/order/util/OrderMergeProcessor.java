/*
 * For union (parent) orders, prepares three copies of an order (current, org and ls) for a goods
 * merge and then rebuilds the merged goods list. preHandle groups each copy's goods by union group
 * through UnionOrderMergeUtils, replaces each order's goods with the flattened groups, and keeps
 * the three group maps in an OrderMergeParam. mergeGoodsAfterHandle must be given that same param
 * after the merge. It gathers the union groups named in the result's change lists and rebuilds the
 * result order's goods one group at a time.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderMergeParam;
import com.sankuai.sjst.rms.ls.order.bo.OrderMergeResult;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 订单合并processor
 */
public class OrderMergeProcessor {

    /**
     * Returns the param without group maps when any of the three orders or its base is null.
     * Callers then see no union maps and should rely on isUnionOrder.
     */
    public static OrderMergeParam preHandle(Order order, Order orgOrder, Order lsOrder) {
        OrderMergeParam orderMergeParam = new OrderMergeParam();

        if (isNull(order) || isNull(orgOrder) || isNull(lsOrder)) {
            return orderMergeParam;
        }

        // Union status is read from orgOrder alone. The other two orders are treated as union
        // orders whenever the org copy is a parent.
        orderMergeParam.setUnionOrder(OrderUnionTypeEnum.PARENT.isEqual(orgOrder.getBase().getUnionType()));
        if (!orderMergeParam.isUnionOrder()) {
            return orderMergeParam;
        }

        Map<String, UnionGoods> lsUnionOrder = UnionOrderMergeUtils.mergeUnionOrderGoods(lsOrder);
        Map<String, UnionGoods> orgUnionOrder = UnionOrderMergeUtils.mergeUnionOrderGoods(orgOrder);
        Map<String, UnionGoods> currentUnionOrder = UnionOrderMergeUtils.mergeUnionOrderGoods(order);

        List<OrderGoods> lsGoods = UnionOrderMergeUtils.flageAndFlattenUnionGood(lsUnionOrder.values());
        List<OrderGoods> orgGoods = UnionOrderMergeUtils.flageAndFlattenUnionGood(orgUnionOrder.values());
        List<OrderGoods> currentGoods = UnionOrderMergeUtils.flageAndFlattenUnionGood(currentUnionOrder.values());

        // Mutates the caller's orders: their goods lists are swapped for the flattened group
        // versions, so the merge that follows works on these lists.
        lsOrder.setGoods(lsGoods);
        orgOrder.setGoods(orgGoods);
        order.setGoods(currentGoods);

        orderMergeParam.setLsUnionMap(lsUnionOrder);
        orderMergeParam.setOrgUnionMap(orgUnionOrder);
        orderMergeParam.setCurrentUnionMap(currentUnionOrder);

        return orderMergeParam;
    }

    /**
     * Rebuilds nothing when the order is not a union order or when the merged order has no goods.
     */
    public static void mergeGoodsAfterHandle(OrderMergeParam param, OrderMergeResult result) {
        if (!param.isUnionOrder() || OrderCollectionUtils.isEmpty(result.getOrder().getGoods())) {
            return;
        }

        List<OrderGoods> newGoods = new ArrayList<>();
        Set<String> updatedGoods = new HashSet<>();
        Set<String> mergedGroups = new HashSet<>();
        // The set collects union group keys, not goods numbers, from all four change lists:
        // placed, added, modified and deleted.
        setUnionOrderGoodsWithUnionGroup(result.getPlacedGoodsList(), updatedGoods);
        setUnionOrderGoodsWithUnionGroup(result.getAddGoodsList(), updatedGoods);
        setUnionOrderGoodsWithUnionGroup(result.getModifyGoodsList(), updatedGoods);
        setUnionOrderGoodsWithUnionGroup(result.getDeleteGoodsList(), updatedGoods);

        for (OrderGoods goods : result.getOrder().getGoods()) {
            // Only top-level lines, whose no equals their parentNo, drive the rebuild. Child lines
            // come back through their group's flatten().
            if (!StringUtils.safeEquals(goods.getNo(), goods.getParentNo())) {
                continue;
            }

            String unionGroup = goods.getUnionGroup();
            // Each group is emitted once; a second top-level line in the same group is skipped so
            // its goods are not duplicated.
            if (!mergedGroups.add(unionGroup)) {
                continue;
            }
            // Groups whose key appears among the changed goods' union groups take the ls-side copy, and
            // all others keep the current copy.
            if (updatedGoods.contains(unionGroup)) {
                newGoods.addAll(param.getLsUnionMap().get(unionGroup).flatten());
            } else {
                newGoods.addAll(param.getCurrentUnionMap().get(unionGroup).flatten());
            }
        }

        // The merged order's goods are replaced wholesale by the rebuilt list, in the order the
        // groups first appear.
        result.getOrder().setGoods(newGoods);
    }

    private static boolean isNull(Order order) {
        return order == null || order.getBase() == null;
    }

    /**
     * Adds each goods' union group to goodsNos. A null or empty list adds nothing.
     */
    private static void setUnionOrderGoodsWithUnionGroup(List<OrderGoods> goodsList, Set<String> goodsNos) {
        if (OrderCollectionUtils.isEmpty(goodsList)) {
            return;
        }

        for (OrderGoods orderGoods : goodsList) {
            goodsNos.add(orderGoods.getUnionGroup());
        }
    }
}
