/*
 * Holds a named group of GoodsSkuInfo items with a key and a sort index. The fields are public, so
 * they can be read through the getters or assigned directly. Builder2 fills a working instance,
 * and build() returns a shallow copy that shares the items list.
 */
package com.sankuai.ng.config.sdk.goods;

import java.util.List;

/**
 * @Description [商品配组]
 */
public class GoodsGroup {
    /**
     * 分组Id
     */
    public long groupKey;

    /**
     * 分组名称
     */
    public String groupName;

    /**
     * 分组的序号，用来排序使用。
     */
    public int sortIndex;

    /**
     * 该组所需要的菜品
     */
    public List<GoodsSkuInfo> items;

    public GoodsGroup() {
    }

    /**
     * Copies the four fields; the items list is shared, not duplicated.
     */
    public GoodsGroup(GoodsGroup another) {
        this.groupKey = another.groupKey;
        this.groupName = another.groupName;
        this.sortIndex = another.sortIndex;
        this.items = another.items;
    }

    public static class Builder2 {

        private GoodsGroup group;

        public Builder2() {
            group = new GoodsGroup();
        }

        public Builder2 setItems(List<GoodsSkuInfo> items) {
            this.group.items = items;
            return this;
        }

        public Builder2 setGroupName(String groupName) {
            this.group.groupName = groupName;
            return this;
        }

        public Builder2 setSortIndex(int sortIndex) {
            this.group.sortIndex = sortIndex;
            return this;
        }

        public Builder2 setGroupKey(long groupKey) {
            this.group.groupKey = groupKey;
            return this;
        }

        /**
         * Each call yields a new GoodsGroup, and because the fields are public the result can
         * still be changed afterwards.
         */
        public GoodsGroup build() {
            return new GoodsGroup(this.group);
        }
    }

    public long getGroupKey() {
        return groupKey;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public List<GoodsSkuInfo> getItems() {
        return items;
    }
}
