/*
 * Pairs an amount held as a long with an int count. Builder2 fills a working instance and build()
 * returns a copy, so the builder can be reused without changing results it has already produced.
 */
package com.sankuai.ng.config.sdk.goods;

public final class GoodsPrice2 {

    /**
     * 菜品价格
     */
    long amount;

    /**
     * 个数
     */
    int count;


    public GoodsPrice2() {
    }

    public GoodsPrice2(GoodsPrice2 another) {
        this.amount = another.amount;
        this.count = another.count;
    }

    public static class Builder2 {

        private GoodsPrice2 goodsPrice;

        public Builder2() {
            goodsPrice = new GoodsPrice2();
        }

        public Builder2 setAmount(long amount) {
            this.goodsPrice.amount = amount;
            return this;
        }

        public Builder2 setCount(int count) {
            this.goodsPrice.count = count;
            return this;
        }

        /**
         * New GoodsPrice2 on every call, copied from the working instance.
         */
        public GoodsPrice2 build() {
            return new GoodsPrice2(this.goodsPrice);
        }
    }

    public long getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }
}
