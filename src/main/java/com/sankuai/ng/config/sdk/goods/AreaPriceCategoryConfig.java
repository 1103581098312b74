/*
 * Pairs an area id with an int price type, assembled through Builder2. build() copies the staged
 * values, so the builder can keep changing or be reused without touching instances it already
 * returned.
 */
package com.sankuai.ng.config.sdk.goods;

/**
 * Area price category config
 */
public final class AreaPriceCategoryConfig {
    long areaId;
    /**
     * Stays 0 when setPriceType is never called, and areaId likewise stays 0.
     */
    int priceType;

    public AreaPriceCategoryConfig() {
    }

    public AreaPriceCategoryConfig(AreaPriceCategoryConfig other) {
        this.areaId = other.areaId;
        this.priceType = other.priceType;
    }

    public long getAreaId() {
        return areaId;
    }

    public int getPriceType() {
        return priceType;
    }

    public static class Builder2 {
        private AreaPriceCategoryConfig target = new AreaPriceCategoryConfig();

        public Builder2 setPriceType(int priceType) {
            target.priceType = priceType;
            return this;
        }

        public Builder2 setAreaId(long areaId) {
            target.areaId = areaId;
            return this;
        }

        public AreaPriceCategoryConfig build() {
            return new AreaPriceCategoryConfig(target);
        }
    }
}
