/*
 * Holds a code, a name and an int sort order that outside code can only read. The nested Builder
 * fills a private instance and build() hands back a copy, so one builder can produce several
 * independent items.
 */
package com.sankuai.ng.config.sdk.business;

/**
 * @description: code name sortOrder 配置
 */
public class CodeNameSortItem {
    /**
     * code
     */
    private String code;
    /**
     * 名称
     */
    private String name;

    /**
     * 优先级
     */
    private int sortOrder;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public CodeNameSortItem() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public CodeNameSortItem(CodeNameSortItem config) {
        this.code = config.code;
        this.name = config.name;
        // sortOrder is a primitive, so an item built without setSortOrder carries 0.
        this.sortOrder = config.sortOrder;
    }

    public static class Builder {

        /**
         * Mutable working instance; each setter writes into it and returns this builder for
         * chaining.
         */
        private CodeNameSortItem configObj;

        public Builder() {
            configObj = new CodeNameSortItem();
        }

        public Builder setCode(String code){
            configObj.code = code;
            return this;
        }
        public Builder setName(String name){
            configObj.name = name;
            return this;
        }
        public Builder setSortOrder(int sortOrder){
            configObj.sortOrder = sortOrder;
            return this;
        }

        public CodeNameSortItem build() {
            // Copying keeps built items independent: calling setSortOrder(3).build() and then
            // setSortOrder(5).build() yields one item with 3 and one with 5.
            return new CodeNameSortItem(configObj);
        }

    }
}
