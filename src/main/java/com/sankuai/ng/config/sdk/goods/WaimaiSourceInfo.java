/*
 * Holds the source of a takeout order: order id, shop id, a WaimaiSourceType and a source id.
 * Builder2 stages the values, and build() copies all four into a new instance.
 */
package com.sankuai.ng.config.sdk.goods;

/**
 * Takeout source information.
 */
public final class WaimaiSourceInfo {
    long orderId;
    long shopId;
    /**
     * sourceType is the only reference field, and it stays null unless setSourceType is called.
     * The three ids default to 0.
     */
    WaimaiSourceType sourceType;
    long sourceId;

    public WaimaiSourceInfo() {
    }

    public WaimaiSourceInfo(WaimaiSourceInfo other) {
        this.orderId = other.orderId;
        this.shopId = other.shopId;
        this.sourceType = other.sourceType;
        this.sourceId = other.sourceId;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getShopId() {
        return shopId;
    }

    public WaimaiSourceType getSourceType() {
        return sourceType;
    }

    public long getSourceId() {
        return sourceId;
    }

    /**
     * Each build() copies the current target, so a reused builder keeps earlier ids and type in
     * later builds.
     */
    public static class Builder2 {
        private WaimaiSourceInfo target = new WaimaiSourceInfo();

        public Builder2 setOrderId(long orderId) {
            target.orderId = orderId;
            return this;
        }

        public Builder2 setShopId(long shopId) {
            target.shopId = shopId;
            return this;
        }

        public Builder2 setSourceType(WaimaiSourceType sourceType) {
            target.sourceType = sourceType;
            return this;
        }

        public Builder2 setSourceId(long sourceId) {
            target.sourceId = sourceId;
            return this;
        }

        public WaimaiSourceInfo build() {
            return new WaimaiSourceInfo(target);
        }
    }
}
