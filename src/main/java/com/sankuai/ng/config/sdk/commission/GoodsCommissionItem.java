/*
 * A goods item in a commission scope: an id, the kind of id as a GoodsCommissionIdType, and a
 * name. Built through GoodsCommissionItemBuilder, whose build() returns a copy. All three fields
 * hold immutable values, so built items do not change when the builder is reused.
 */
package com.sankuai.ng.config.sdk.commission;

public final class GoodsCommissionItem {
    long id;                                   // 条目ID
    /**
     * Defaults to NONE, so an item built without setIdType reports a non-null type; passing null
     * to setIdType removes that guarantee.
     */
    GoodsCommissionIdType idType = GoodsCommissionIdType.NONE;         // 条目ID类型
    String name;                               // 条目名称

    public GoodsCommissionItem() {
    }

    public GoodsCommissionItem(GoodsCommissionItem source) {
        this.id = source.id;
        this.idType = source.idType;
        this.name = source.name;
    }

    public long getId() {
        return id;
    }

    public GoodsCommissionIdType getIdType() {
        return idType;
    }

    public String getName() {
        return name;
    }

    public static class GoodsCommissionItemBuilder {
        private GoodsCommissionItem goodsCommissionItem = new GoodsCommissionItem();

        public GoodsCommissionItemBuilder() {
        }

        public GoodsCommissionItemBuilder setId(long id) {
            goodsCommissionItem.id = id;
            return this;
        }

        public GoodsCommissionItemBuilder setIdType(GoodsCommissionIdType idType) {
            goodsCommissionItem.idType = idType;
            return this;
        }

        public GoodsCommissionItemBuilder setName(String name) {
            goodsCommissionItem.name = name;
            return this;
        }

        public GoodsCommissionItem build() {
            return new GoodsCommissionItem(goodsCommissionItem);
        }
    }
}
