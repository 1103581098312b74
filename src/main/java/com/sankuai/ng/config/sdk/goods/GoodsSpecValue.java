/*
 * Holds one spec value, made of a spec id, a sort order and a display name. Builder2.build()
 * copies the three fields into a new instance.
 */
package com.sankuai.ng.config.sdk.goods;

/**
 * Goods specification value.
 */
public final class GoodsSpecValue {
    /**
     * specId and sortOrder are ints that default to 0, and valueName defaults to null. Unset
     * values therefore can't be told apart from explicit zeros.
     */
    int specId;
    int sortOrder;
    String valueName;

    public GoodsSpecValue() {
    }

    public GoodsSpecValue(GoodsSpecValue other) {
        this.specId = other.specId;
        this.sortOrder = other.sortOrder;
        this.valueName = other.valueName;
    }

    public int getSpecId() {
        return specId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getValueName() {
        return valueName;
    }

    public static class Builder2 {
        private GoodsSpecValue target = new GoodsSpecValue();

        public Builder2 setValueName(String valueName) {
            target.valueName = valueName;
            return this;
        }

        public Builder2 setSpecId(int specId) {
            target.specId = specId;
            return this;
        }

        public Builder2 setSortOrder(int sortOrder) {
            target.sortOrder = sortOrder;
            return this;
        }

        public GoodsSpecValue build() {
            return new GoodsSpecValue(target);
        }
    }

}
