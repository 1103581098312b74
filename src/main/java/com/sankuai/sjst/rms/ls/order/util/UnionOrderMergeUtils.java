/*
 * Turns the goods lines of a parent union order into UnionGoods trees and then into merged lines.
 * mergeUnionOrderGoods indexes lines by no and sorts each line, by whether it is a child and by
 * its type, into main, combo, side and box maps keyed by union group. It then links those maps
 * into trees. The two flatten helpers run UnionGoods.merge and MergedGoods.flatten over the trees.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UnionOrderMergeUtils {

    /**
     * 合并聚合订单菜品
     */
    public static Map<String, UnionGoods> mergeUnionOrderGoods(Order order) {
        Objects.requireNonNull(order);
        Objects.requireNonNull(order.getBase());
        // Only parent union orders are accepted; any other union type throws
        // IllegalArgumentException.
        if (order.getBase().getUnionType() != OrderUnionTypeEnum.PARENT.getCode()) {
            throw new IllegalArgumentException("订单类型错误");
        }
        // An empty goods list, as judged by OrderCollectionUtils.isEmpty, yields an immutable
        // empty map.
        var goodsList = order.getGoods();
        if (OrderCollectionUtils.isEmpty(goodsList)) {
            return Collections.emptyMap();
        }
        Map<String, OrderGoods> allGoods = Maps.newHashMap();
        // Lines are indexed by no so that children can find their parent's unionGroup; a repeated
        // no keeps the last line.
        for (var item : goodsList) {
            allGoods.put(item.getNo(), item);
        }
        /*分组合并，不保证分组下一定存在数据*/
        Map<String, UnionGoods> mainMap = Maps.newHashMap();
        // 组合行
        Map<String, List<UnionGoods>> comboMap = Maps.newHashMap();
        // 子菜行
        Map<String, List<UnionGoods>> feedingMap = Maps.newHashMap();
        //盒子行
        Map<String, UnionGoods> boxMap = Maps.newHashMap();
        // Top-level lines group by their own unionGroup, and child lines are routed by type; a
        // child whose type GoodsTypeEnum does not resolve is dropped, as is any type other than
        // NORMAL, FEEDING or BOX.
        for (var item : goodsList) {
            if (!isChildGoods(item)) {
                putInMainMap(item, mainMap, allGoods);
            } else {
                var type = GoodsTypeEnum.getByType(item.getType());
                if (type == null) {
                    continue;
                }
                switch (type) {
                    // Combo and side lines are filed under their parent's unionGroup, and inside
                    // that list under their own unionGroup.
                    case NORMAL -> putInMap(item, comboMap, allGoods);
                    case FEEDING -> putInMap(item, feedingMap, allGoods);
                    // Box lines are filed under their parent's unionGroup but keep their own
                    // unionGroup as unionId.
                    case BOX -> putInMainMap(item, boxMap, allGoods);
                }
            }
        }
        // 组建层级关系
        for (Map.Entry<String, UnionGoods> entry : mainMap.entrySet()) {
            String unionId = entry.getKey();
            UnionGoods unionGoods = entry.getValue();
            // get returns null for a group with no children of that kind, so these setters can
            // store null.
            unionGoods.setComboList(comboMap.get(unionId));
            unionGoods.setSideList(feedingMap.get(unionId));
            unionGoods.setBox(boxMap.get(unionId));
        }
        //组合的子菜和盒子
        for (var comboEntry : comboMap.entrySet()) {
            var comboList = comboEntry.getValue();
            for (var combo : comboList) {
                var unionId = combo.getUnionId();
                combo.setSideList(feedingMap.get(unionId));
                combo.setBox(boxMap.get(unionId));
            }
        }
        return mainMap;
    }

    /**
     * mainMap, 分组直接添加
     */
    private static void putInMainMap(OrderGoods item, Map<String, UnionGoods> mergeMap, Map<String, OrderGoods> allGoods) {
        // The key is the line's own unionGroup, or its parent's unionGroup when the line is a
        // child whose parent is in allGoods.
        String unionId = item.getUnionGroup();
        if (isChildGoods(item)) {
            var parentGoods = allGoods.get(item.getParentNo());
            if (parentGoods != null) {
                unionId = parentGoods.getUnionGroup();
            }
        }
        var unionGoods = mergeMap.get(unionId);
        //如果没有分组则新建分组
        if (unionGoods == null) {
            // The group takes the first line's unionGroup as unionId and the key as parentUnionId;
            // for a top-level line both are the same, and later lines with the same key join this
            // group whatever their own unionGroup.
            unionGoods = new UnionGoods(item.getUnionGroup());
            unionGoods.setParentUnionId(unionId);
            mergeMap.put(unionId, unionGoods);
        }
        unionGoods.add(item);
    }

    /**
     * 添加进入map中，父菜品的组合id映射
     */
    private static void putInMap(OrderGoods item,
                                 Map<String, List<UnionGoods>> mergeMap,
                                 Map<String, OrderGoods> allGoods) {
        // The parent must be in allGoods; if it is missing, getUnionGroup on null throws
        // NullPointerException.
        var parentGoods = allGoods.get(item.getParentNo());
        var unionId = parentGoods.getUnionGroup();
        var list = mergeMap.get(unionId);
        if (OrderCollectionUtils.isEmpty(list)) {
            list = new ArrayList<>();
            mergeMap.put(parentGoods.getUnionGroup(), list);
        }
        //如果没有分组则新建分组
        for (var group : list) {
            if (group.getUnionId().equals(item.getUnionGroup())) {
                group.add(item);
                return;
            }
        }
        var unionGoods = new UnionGoods(item.getUnionGroup());
        unionGoods.setParentUnionId(unionId);
        unionGoods.add(item);
        list.add(unionGoods);
    }

    public static boolean isChildGoods(OrderGoods item) {
        // getNo must be non-null; a line is top-level exactly when its no equals its parentNo.
        return !item.getNo().equals(item.getParentNo());
    }

    public static List<OrderGoods> mergeAndFlattenUnionOrderGoods(Order order) {
        // mainMap is a HashMap, so the order of groups in the result is not fixed; within a group
        // the order follows MergedGoods.flatten.
        var merge = mergeUnionOrderGoods(order);
        List<OrderGoods> goodsList = new ArrayList<>();
        for (var group : merge.values()) {
            goodsList.addAll(group.merge().flatten());
        }
        return goodsList;
    }

    /**
     * Works like the loop above, but over groups the caller supplies and in that collection's
     * iteration order.
     */
    public static List<OrderGoods> flageAndFlattenUnionGood(Collection<UnionGoods> group) {
        List<OrderGoods> goodsList = new ArrayList<>();
        for (var item : group) {
            goodsList.addAll(item.merge().flatten());
        }
        return goodsList;
    }
}
