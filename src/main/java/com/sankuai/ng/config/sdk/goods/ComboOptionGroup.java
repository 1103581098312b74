/*
 * Describes a combo option group: an optional group id, the allowed range of picks and the linked
 * GoodsSpec items. The nested Builder fills a target whose copy is returned by build.
 */
package com.sankuai.ng.config.sdk.goods;

import java.util.List;

/**
 * groupId is a boxed Long and stays null when unset, while minCount and maxCount are primitives
 * defaulting to 0. Nothing here checks that minCount is at most maxCount; for example,
 * setMinCount(3) with setMaxCount(1) builds without complaint.
 */
public class ComboOptionGroup {

    /**
     * 分组id
     */
    Long groupId;

    /**
     * 最少组内选择数量
     */
    long minCount;

    /**
     * 最多组内选择数量
     */
    long maxCount;

    /**
     * 商品关联
     */
    List<GoodsSpec> items;

    public ComboOptionGroup() {
    }

    /**
     * items is copied by reference, so this group and other share one list.
     */
    public ComboOptionGroup(ComboOptionGroup other) {
        groupId = other.groupId;
        minCount = other.minCount;
        maxCount = other.maxCount;
        items = other.items;
    }

    public Long getGroupId() {
        return groupId;
    }

    public long getMinCount() {
        return minCount;
    }

    public long getMaxCount() {
        return maxCount;
    }

    public List<GoodsSpec> getItems() {
        return items;
    }

    public static class Builder {
        private ComboOptionGroup target = new ComboOptionGroup();

        public Builder setGroupId(Long groupId) {
            target.groupId = groupId;
            return this;
        }

        public Builder setMinCount(long minCount) {
            target.minCount = minCount;
            return this;
        }

        public Builder setMaxCount(long maxCount) {
            target.maxCount = maxCount;
            return this;
        }

        /**
         * Unlike the other setters, this one is named items rather than setItems.
         */
        public Builder items(List<GoodsSpec> items) {
            target.items = items;
            return this;
        }

        /**
         * Builds a copy of target; the items list remains the one passed to items(...), shared
         * with the caller.
         */
        public ComboOptionGroup build() {
            return new ComboOptionGroup(target);
        }
    }
}
