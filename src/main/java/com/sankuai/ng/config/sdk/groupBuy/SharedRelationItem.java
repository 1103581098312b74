/*
 * A quantity band for one named good: a start quantity, an end quantity and the goods name,
 * assembled with Builder2. build() copies the draft into a new instance, so a setter called after
 * build() changes only later builds and not the item already returned.
 */
package com.sankuai.ng.config.sdk.groupBuy;

public final class SharedRelationItem {

    /**
     * Boxed Integer, so an unset bound stays null rather than 0; a caller that unboxes it must
     * check for null first.
     */
    Integer startQuantity;

    Integer endQuantity;

    String goodsName;

    public SharedRelationItem() {
    }

    public SharedRelationItem(SharedRelationItem other) {
        startQuantity = other.startQuantity;
        endQuantity = other.endQuantity;
        goodsName = other.goodsName;
    }

    public Integer getStartQuantity() {
        return startQuantity;
    }

    public Integer getEndQuantity() {
        return endQuantity;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public static class Builder2 {
        private SharedRelationItem target = new SharedRelationItem();

        public Builder2 setStartQuantity(Integer startQuantity) {
            target.startQuantity = startQuantity;
            return this;
        }

        public Builder2 setEndQuantity(Integer endQuantity) {
            target.endQuantity = endQuantity;
            return this;
        }

        public Builder2 setGoodsName(String goodsName) {
            target.goodsName = goodsName;
            return this;
        }

        public SharedRelationItem build() {
            return new SharedRelationItem(target);
        }
    }
}
