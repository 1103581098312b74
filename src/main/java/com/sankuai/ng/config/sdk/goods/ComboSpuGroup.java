/*
 * Describes a combo SPU group with the same shape as ComboOptionGroup: a nullable group id, min
 * and max pick counts and linked GoodsSpec items. Builder2 fills a target object and build returns
 * a field-by-field copy.
 */
package com.sankuai.ng.config.sdk.goods;

import java.util.List;

/**
 * groupId is boxed and may be null, while the counts default to 0. The class does not enforce
 * minCount <= maxCount or any relation between the counts and the size of items.
 */
public class ComboSpuGroup {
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

    public ComboSpuGroup() {
    }

    /**
     * items is copied as a reference, so the copy and other share the same list.
     */
    public ComboSpuGroup(ComboSpuGroup other) {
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

    /**
     * Returns the stored list directly, or null when it was never set.
     */
    public List<GoodsSpec> getItems() {
        return items;
    }

    public static class Builder2 {
        private ComboSpuGroup target = new ComboSpuGroup();

        public Builder2 setGroupId(Long groupId) {
            target.groupId = groupId;
            return this;
        }

        public Builder2 setMinCount(long minCount) {
            target.minCount = minCount;
            return this;
        }

        public Builder2 setMaxCount(long maxCount) {
            target.maxCount = maxCount;
            return this;
        }

        public Builder2 setItems(List<GoodsSpec> items) {
            target.items = items;
            return this;
        }

        /**
         * Returns a copy of target; changing the list passed to setItems afterwards is visible in
         * built groups.
         */
        public ComboSpuGroup build() {
            return new ComboSpuGroup(target);
        }
    }
}
