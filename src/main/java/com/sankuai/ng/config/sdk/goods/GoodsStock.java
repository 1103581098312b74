/*
 * Holds a stock record: a key, an amount, and low and high thresholds. The fields are public, so
 * besides using the getters, code can write them directly. Builder2 fills a working instance, and
 * build() returns a copy. Values are stored as given, and the class does not relate the thresholds
 * to each other or to the amount.
 */
package com.sankuai.ng.config.sdk.goods;

/**
 * @Description [菜品库存]
 */
public class GoodsStock {
    /**
     * 菜品 key
     */
    public long stockKey;
    /**
     *  估清数
     */
    public long stockAmount;
    /**
     *  低
     */
    public int lowThreshold;
    /**
     * 高
     */
    public int highThreshold;


    public GoodsStock() {
    }

    /**
     * Copies all four primitive fields, so the copy shares nothing with another.
     */
    public GoodsStock(GoodsStock another) {
        this.stockKey = another.stockKey;
        this.stockAmount = another.stockAmount;
        this.lowThreshold = another.lowThreshold;
        this.highThreshold = another.highThreshold;
    }

    public static class Builder2 {

        private GoodsStock stock;

        public Builder2() {
            stock = new GoodsStock();
        }

        public Builder2 setStockKey(long stockKey) {
            this.stock.stockKey = stockKey;
            return this;
        }

        public Builder2 setStockAmount(long stockAmount) {
            this.stock.stockAmount = stockAmount;
            return this;
        }

        public Builder2 setLowThreshold(int lowThreshold) {
            this.stock.lowThreshold = lowThreshold;
            return this;
        }

        public Builder2 setHighThreshold(int highThreshold) {
            this.stock.highThreshold = highThreshold;
            return this;
        }

        /**
         * Returns a fresh copy on each call.
         */
        public GoodsStock build() {
            return new GoodsStock(this.stock);
        }
    }


    public long getStockKey() {
        return stockKey;
    }

    public long getStockAmount() {
        return stockAmount;
    }

    public int getLowThreshold() {
        return lowThreshold;
    }

    public int getHighThreshold() {
        return highThreshold;
    }
}
