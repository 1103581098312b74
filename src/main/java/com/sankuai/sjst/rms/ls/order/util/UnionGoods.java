/*
 * Groups order goods lines that share a union id into a tree, where a main group holds its own
 * lines, combo groups, side groups and a box group, and each combo group can hold its own sides
 * and box. merge walks that tree recursively and turns every group into one line copied from its
 * first raw line, returning the results in a MergedGoods keyed the same way. flatten instead
 * gathers the raw lines of the tree without merging them. The tree is built from outside through
 * add and the setters, and the getters return the stored list references.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Title: 聚合菜品
 * <p>
 * Description: 收口临时计算类，收敛使用
 */

public class UnionGoods {
    /**
     * Raw lines of this group; merge uses the first one as the template, so a group must hold at
     * least one line before merge runs.
     */
    private List<OrderGoods> goodsList = Lists.newArrayList();
    /**
     * Child groups; the setters may store null when no child of that kind matched, and merge and
     * flatten test these with OrderCollectionUtils.isEmpty or a null check before using them.
     */
    private List<UnionGoods> comboList = Lists.newArrayList();
    private List<UnionGoods> sideList = Lists.newArrayList();
    private UnionGoods box;

    /**
     * Becomes parentNo of the merged line, while unionId becomes its no.
     */
    private String parentUnionId;
    private final String unionId;

    public UnionGoods(String unionId) {
        this.unionId = unionId;
    }

    public List<OrderGoods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OrderGoods> goodsList) {
        this.goodsList = goodsList;
    }

    public List<UnionGoods> getComboList() {
        return comboList;
    }

    public void setComboList(List<UnionGoods> comboList) {
        this.comboList = comboList;
    }

    public void add(OrderGoods goods){
        goodsList.add(goods);
    }

    public List<UnionGoods> getSideList() {
        return sideList;
    }

    public void setSideList(List<UnionGoods> sideList) {
        this.sideList = sideList;
    }

    public UnionGoods getBox() {
        return box;
    }

    public void setBox(UnionGoods box) {
        this.box = box;
    }

    /**
     * 判断是否组合菜品的子菜
     */
    public boolean isComboInner() {
        // An empty group counts as not inside a combo; otherwise only the first line is checked.
        if (OrderCollectionUtils.isEmpty(goodsList)) {
            return false;
        }
        OrderGoods goods = goodsList.get(0);
        // A combo line that is also a child, meaning its no differs from its parentNo, makes the
        // group an inner combo group.
        return goods.isIsCombo()
                &&
                UnionOrderMergeUtils.isChildGoods(goods);
    }

    /**
     * 合并为分层菜品数据
     */
    public MergedGoods merge(){
        MergedGoods mergedGoods = new MergedGoods();
        // get(0) throws on an empty group, so merge needs at least one line in goodsList.
        OrderGoods firstGoods = goodsList.get(0);
        // The copy keeps the first line's fields, and no and parentNo are replaced by the group
        // ids so the merged line stands for the whole group.
        OrderGoods self = new OrderGoods(firstGoods);
        self.setNo(getUnionId());
        self.setParentNo(getParentUnionId());
        // 非组合菜的单品聚合, 处理数量与重量
        if (!isComboInner()) {
            int count = 0;
            int spuCount = 0;
            Map<String, Object> extraMap = getExtraMap(self.getExtra());
            double weight = 0;
            for (OrderGoods item : goodsList) {
                // The first line decides weighed or counted for every line, so a weighed group
                // ends with count and spuCount 0 and a counted one with weight 0. Example: counts
                // 2 and 3 with spuCounts 1 and 1 give count 5, spuCount 2 and weight 0.
                if (firstGoods.isIsWeight()) {
                    weight += item.getWeight();
                } else {
                    count += item.getCount();
                    spuCount += item.getSpuCount();
                }
                // 处理extra 点餐数量
                extraMap.put(item.getNo(), item.getCount());
            }
            // Extra keeps the first line's entries and gains each raw line's no mapped to its
            // count, so two lines with counts 2 and 3 add two entries holding 2 and 3; a repeated
            // no overwrites the earlier entry.
            self.setExtra(GsonUtil.t2Json(extraMap));
            self.setCount(count);
            self.setSpuCount(spuCount);
            self.setWeight(weight);
        }
        List<OrderGoods> comboList = new ArrayList<>();
        // Both maps are keyed by the combo group's unionId; comboSide gets an entry only when the
        // combo has sides, and comboBox only when it has a box.
        Map<String, List<OrderGoods>> comboSide = new HashMap<>();
        Map<String, OrderGoods> comboBox = new HashMap<>();
        // 递归处理组合
        if (!OrderCollectionUtils.isEmpty(this.comboList)) {
            // Each combo is merged recursively, but only its self line is kept here, while its
            // sides and box are merged separately into the two maps.
            for (var combo : this.comboList) {
                //组合自身
                comboList.add(combo.merge().getSelf());
                //组合的子菜
                var sides = combo.getSideList();
                if (!OrderCollectionUtils.isEmpty(sides)) {
                    // If two combo groups share a unionId, their merged sides are appended to the
                    // same list.
                    var sideList = comboSide.get(combo.getUnionId());
                    if (sideList == null) {
                        sideList = new ArrayList<>();
                        comboSide.put(combo.getUnionId(), sideList);
                    }
                    for (var side : sides) {
                        sideList.add(side.merge().getSelf());
                    }
                }
                // 组合的外带盒
                if (combo.getBox() != null) {
                    // A later combo with the same unionId replaces the earlier box.
                    comboBox.put(combo.getUnionId(), combo.getBox().merge().getSelf());
                }
            }
        }
        List<OrderGoods> sideList = new ArrayList<>();
        // 主菜品的子菜
        if (!OrderCollectionUtils.isEmpty(this.sideList)) {
            for (var side : this.sideList) {
                sideList.add(side.merge().getSelf());
            }
        }
        // Stays null when there is no box, and MergedGoods.flatten checks for that.
        OrderGoods box = null;
        //主菜品外带盒
        if (this.box != null){
            box = this.box.merge().getSelf();
        }
        mergedGoods.setSelf(self);
        mergedGoods.setComboList(comboList);
        mergedGoods.setSideList(sideList);
        mergedGoods.setBox(box);
        mergedGoods.setComboSide(comboSide);
        mergedGoods.setComboBox(comboBox);

        return mergedGoods;
    }

    public void setParentUnionId(String parentUnionId) {
        this.parentUnionId = parentUnionId;
    }

    public String getParentUnionId() {
        return parentUnionId;
    }

    public String getUnionId() {
        return unionId;
    }

    /**
     * 层级结构展开
     */
    public List<OrderGoods> flatten(){
        // Order is this group's lines, then for each combo its lines, its sides' lines and its
        // box's lines, then the main sides' lines, then the main box's lines; the lines are added
        // as they are, without merging.
        List<OrderGoods> orderGoods = new ArrayList<>();
        addNotEmpty(orderGoods, this.goodsList);
        if (!OrderCollectionUtils.isEmpty(this.comboList)) {
            for (var combo : this.comboList) {
                addNotEmpty(orderGoods, combo.getGoodsList());
                List<UnionGoods> sides = combo.getSideList();
                if (!OrderCollectionUtils.isEmpty(sides)) {
                    for (var side : sides) {
                        addNotEmpty(orderGoods, side.getGoodsList());
                    }
                }
                var box = combo.getBox();
                if (box != null) {
                    addNotEmpty(orderGoods, box.getGoodsList());
                }
            }
        }
        if (!OrderCollectionUtils.isEmpty(this.sideList)) {
            for (var side : this.sideList) {
                addNotEmpty(orderGoods, side.getGoodsList());
            }
        }
        if (this.box != null) {
            addNotEmpty(orderGoods, this.box.getGoodsList());
        }
        return orderGoods;
    }


    /**
     * Appends addCollection only when it is non-null and not empty; a null target throws
     * NullPointerException.
     */
    static private  <T> void addNotEmpty(Collection<T> collection, Collection<T> addCollection) {
        Objects.requireNonNull(collection).addAll(Optional.ofNullable(addCollection)
                .filter(item -> !OrderCollectionUtils.isEmpty(item))
                .orElse(Collections.emptyList()));
    }


    /**
     * Falls back to a new empty HashMap when extra is empty, when parsing yields null, or when
     * parsing throws, so merge can always put into the result.
     */
    public Map<String, Object> getExtraMap(String extra) {
        Map<String, Object> extraMap = new HashMap<>();
        try {
            if (StringUtils.isNotEmpty(extra)) {
                extraMap = (Map<String, Object>) GsonUtil.json2Map(extra, Object.class);
                if (extraMap == null) {
                    extraMap = new HashMap<>();
                }
            }
        } catch (Exception e) {
            return extraMap;
        }
        return extraMap;
    }

    /**
     * 聚合后的分层菜数据
     *
     *      含义: 合并后的菜品 包含 组合, 子菜, 盒子, 组合的子菜与盒子
     */
    public static class MergedGoods {
        /*本身*/
        private OrderGoods self;
        /*组合*/
        private List<OrderGoods> comboList;
        /*外带盒*/
        private OrderGoods box;
        /*子菜*/
        private List<OrderGoods> sideList;
        /*组合id-组合的子菜*/
        private Map<String, List<OrderGoods>> comboSide;
        /*组合id-组合的外带盒*/
        private Map<String, OrderGoods> comboBox;

        /**
         * Lists self first, then combo selves, main sides, the main box, each combo's sides and
         * each combo's box; when these maps were filled by merge they are HashMaps, so the order
         * among combos in the last two parts is not fixed.
         */
        public List<OrderGoods> flatten(){
            List<OrderGoods> list = new ArrayList<>();
            list.add(self);
            addNotEmpty(list, comboList);
            addNotEmpty(list, sideList);
            if (box != null) {
                list.add(box);
            }
            if (comboSide != null) {
                for (var side : comboSide.values()) {
                    addNotEmpty(list, side);
                }
            }
            addNotEmpty(list, comboBox.values());
            return list;
        }

        public OrderGoods getSelf() {
            return self;
        }

        public void setSelf(OrderGoods self) {
            this.self = self;
        }

        public List<OrderGoods> getComboList() {
            return comboList;
        }

        public void setComboList(List<OrderGoods> comboList) {
            this.comboList = comboList;
        }

        public List<OrderGoods> getSideList() {
            return sideList;
        }

        public void setSideList(List<OrderGoods> sideList) {
            this.sideList = sideList;
        }

        public Map<String, List<OrderGoods>> getComboSide() {
            return comboSide;
        }

        public void setComboSide(Map<String, List<OrderGoods>> comboSide) {
            this.comboSide = comboSide;
        }

        public Map<String, OrderGoods> getComboBox() {
            return comboBox;
        }

        public void setComboBox(Map<String, OrderGoods> comboBox) {
            this.comboBox = comboBox;
        }

        public OrderGoods getBox() {
            return box;
        }

        public void setBox(OrderGoods box) {
            this.box = box;
        }
    }
}
