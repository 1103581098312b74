/*
 * Identifies a spu by its id, its GoodsSpuIdType and a sort order. Builder2.build() copies the
 * three fields into a new instance. The class isn't final.
 */
package com.sankuai.ng.config.sdk.goods;

/**
 * SPU identification information
 */
public class SpuIdentifier {
    long spuId;
    /**
     * Stays null unless setSpuIdType is called, because the builder supplies no default type.
     */
    GoodsSpuIdType spuIdType;
    int sortOrder;

    public SpuIdentifier() {
    }

    public SpuIdentifier(SpuIdentifier other) {
        this.spuId = other.spuId;
        this.spuIdType = other.spuIdType;
        this.sortOrder = other.sortOrder;
    }

    public long getSpuId() {
        return spuId;
    }

    public GoodsSpuIdType getSpuIdType() {
        return spuIdType;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public static class Builder2 {
        private SpuIdentifier target = new SpuIdentifier();

        public Builder2 setSpuId(long spuId) {
            target.spuId = spuId;
            return this;
        }

        public Builder2 setSpuIdType(GoodsSpuIdType spuIdType) {
            target.spuIdType = spuIdType;
            return this;
        }

        public Builder2 setSortOrder(int sortOrder) {
            target.sortOrder = sortOrder;
            return this;
        }

        public SpuIdentifier build() {
            return new SpuIdentifier(target);
        }
    }
}
