/*
 * Holds one group's sort order, its id and its per-item sort rules, built through the nested
 * builder.
 */
package com.sankuai.ng.config.sdk.pad;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

public class PadSortGroup {
    private int groupSortOrder;
    private long groupId;
    @ConvertField("sorted")
    private List<PadSortRule> sortedItems;

    /**
     * groupSortOrder and groupId are primitives and default to 0 when the builder never sets them,
     * so an unset value cannot be told apart from 0.
     */
    public PadSortGroup(PadSortGroup group){
        this.groupSortOrder =group.groupSortOrder;
        this.groupId =group.groupId;
        this.sortedItems =group.sortedItems;
    }
    public int getGroupSortOrder() {
        return groupSortOrder;
    }

    public long getGroupId() {
        return groupId;
    }

    /**
     * The ConvertField value on this field is sorted, which differs from the field name, so
     * renaming sortedItems leaves that value as it is.
     */
    public List<PadSortRule> getSortedItems() {
        return sortedItems;
    }

    public PadSortGroup() {
    }

    public static class PadSortGroupBuilder {

        private PadSortGroup product;

        public PadSortGroupBuilder() {
            product = new PadSortGroup();
        }

        public PadSortGroupBuilder setGroupSortOrder(int groupSortOrder) {
            product.groupSortOrder = groupSortOrder;
            return this;
        }

        public PadSortGroupBuilder setGroupId(long groupId) {
            product.groupId = groupId;
            return this;
        }

        public PadSortGroupBuilder setSortedItems(List<PadSortRule> sortedItems) {
            product.sortedItems = sortedItems;
            return this;
        }

        public PadSortGroup build() {
            return new PadSortGroup(product);
        }
    }
}
