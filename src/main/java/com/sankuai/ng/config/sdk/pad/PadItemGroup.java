/*
 * Groups PadItem entries under an id, type, name and display order, the element type of
 * PadDisplayConfig's itemGroups list. It is built through the nested builder, whose build() copies
 * the staged group.
 */
package com.sankuai.ng.config.sdk.pad;

import java.util.List;

public class PadItemGroup {
    private Long groupId;
    private Integer groupType;
    private String groupName;
    private Integer displayOrder;
    private List<PadItem> items;

    /**
     * The items list is copied by reference, so the built group and its source share one list. A
     * caller that adds to the list it passed in also changes this group.
     */
    public PadItemGroup(PadItemGroup group){
        this.groupId =group.groupId;
        this.groupType =group.groupType;
        this.groupName =group.groupName;
        this.displayOrder =group.displayOrder;
        this.items =group.items;
    }
    public Long getGroupId() {
        return groupId;
    }

    /**
     * groupType and displayOrder are boxed Integers that stay null if unset, so comparisons on
     * them need a null check.
     */
    public Integer getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public List<PadItem> getItems() {
        return items;
    }

    public PadItemGroup() {

    }

    public static class PadItemGroupBuilder {

        private PadItemGroup product;

        public PadItemGroupBuilder() {
            product = new PadItemGroup();
        }

        public PadItemGroupBuilder setGroupId(Long groupId) {
            product.groupId = groupId;
            return this;
        }

        public PadItemGroupBuilder setGroupType(Integer groupType) {
            product.groupType = groupType;
            return this;
        }

        public PadItemGroupBuilder setGroupName(String groupName) {
            product.groupName = groupName;
            return this;
        }

        public PadItemGroupBuilder setDisplayOrder(Integer displayOrder) {
            product.displayOrder = displayOrder;
            return this;
        }

        public PadItemGroupBuilder setItems(List<PadItem> items) {
            product.items = items;
            return this;
        }

        public PadItemGroup build() {
            return new PadItemGroup(product);
        }
    }
}
