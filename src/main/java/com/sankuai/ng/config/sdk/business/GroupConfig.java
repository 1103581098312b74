/*
 * Describes one group: a numeric id, a name, a sort order and a list of code/name items. Values go
 * in through the nested Builder and build() returns a copy. The copy is shallow, so the item list
 * is shared with whatever list was passed to setItems.
 */
package com.sankuai.ng.config.sdk.business;

import java.util.List;

/**
 * @description: 组配置
 */
public class GroupConfig {
    /**
     * 分组ID
     */
    private long groupId;

    /**
     * 分组名称
     */
    private String groupName;

    /**
     * 分组排序
     */
    private int sortOrder;
    /**
     * 分组内容
     */
    private List<CodeNamePair> items;

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public List<CodeNamePair> getItems() {
        return items;
    }

    public GroupConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public GroupConfig(GroupConfig config) {
        this.groupId = config.groupId;
        this.groupName = config.groupName;
        this.sortOrder = config.sortOrder;
        // Copies only the list reference: the built config and the list given to setItems are the
        // same object, so changes made to that list later show up in every config built from it.
        this.items = config.items;
    }

    public static class Builder {

        private GroupConfig configObj;

        public Builder() {
            configObj = new GroupConfig();
        }

        public Builder setGroupId(long groupId){
            configObj.groupId = groupId;
            return this;
        }

        public Builder setGroupName(String groupName){
            configObj.groupName = groupName;
            return this;
        }

        public Builder setSortOrder(int sortOrder){
            configObj.sortOrder = sortOrder;
            return this;
        }

        /**
         * Accepts null; getItems() then returns null, because no empty list is put in its place.
         */
        public Builder setItems(List<CodeNamePair> items){
            configObj.items = items;
            return this;
        }
        public GroupConfig build() {
            // Scalar fields are copied by value, so changing groupId or sortOrder on the builder
            // afterwards leaves this result unchanged.
            return new GroupConfig(configObj);
        }

    }
}
