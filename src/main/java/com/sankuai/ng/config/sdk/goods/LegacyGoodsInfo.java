/*
 * Holds older order goods data: spu id, category id, title, original and member prices, a state
 * and an update time. Builder2 stages the values, and build() copies them. The @Deprecated marker
 * makes the Java compiler warn wherever this type is used.
 */
package com.sankuai.ng.config.sdk.goods;

/**
 * Order goods information
 */
@Deprecated
public final class LegacyGoodsInfo {
    long spuId;
    long categoryId;
    String title;
    /**
     * Both prices are longs, so they hold whole units only and can't carry fractions the way
     * GoodsSkuDetail's double price can.
     */
    long originalPrice;
    long memberPrice;
    /**
     * state is an int that is 0 when unset. No set of valid values is enforced here.
     */
    int state;
    long updateTime;

    public LegacyGoodsInfo() {
    }

    /**
     * All fields except title are primitives, so the copy is independent of the source apart from
     * sharing the same String.
     */
    public LegacyGoodsInfo(LegacyGoodsInfo other) {
        this.spuId = other.spuId;
        this.categoryId = other.categoryId;
        this.title = other.title;
        this.originalPrice = other.originalPrice;
        this.memberPrice = other.memberPrice;
        this.state = other.state;
        this.updateTime = other.updateTime;
    }

    public long getSpuId() {
        return spuId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public long getMemberPrice() {
        return memberPrice;
    }

    public int getState() {
        return state;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public static class Builder2 {
        private LegacyGoodsInfo target = new LegacyGoodsInfo();

        public Builder2 setSpuId(long spuId) {
            target.spuId = spuId;
            return this;
        }

        public Builder2 setCategoryId(long categoryId) {
            target.categoryId = categoryId;
            return this;
        }

        public Builder2 setTitle(String title) {
            target.title = title;
            return this;
        }

        public Builder2 setOriginalPrice(long originalPrice) {
            target.originalPrice = originalPrice;
            return this;
        }

        public Builder2 setMemberPrice(long memberPrice) {
            target.memberPrice = memberPrice;
            return this;
        }

        public Builder2 setState(int state) {
            target.state = state;
            return this;
        }

        public Builder2 setUpdateTime(long updateTime) {
            target.updateTime = updateTime;
            return this;
        }

        public LegacyGoodsInfo build() {
            return new LegacyGoodsInfo(target);
        }
    }
}
