/*
 * Records one goods coupon's amount together with a sku id and a combo id, assembled through the
 * nested builder.
 */
package com.sankuai.ng.config.sdk.pay;

public final class GoodsCoupon {
    // 拒收金额
    long income;

    // 商品skuId
    Long skuId;

    // 商品ComboId
    Long comboId;

    /**
     * income is a primitive long that defaults to 0. skuId and comboId are boxed and stay null
     * unless set, so either can be absent on a built coupon.
     */
    public GoodsCoupon(GoodsCoupon coupon){
        this.income =coupon.income;
        this.skuId =coupon.skuId;
        this.comboId =coupon.comboId;
    }

    public long getIncome() {
        return income;
    }

    public Long getSkuId() {
        return skuId;
    }

    public Long getComboId() {
        return comboId;
    }

    public GoodsCoupon() {
    }

    public static class GoodsCouponBuilder {

        private GoodsCoupon product;

        public GoodsCouponBuilder() {
            product = new GoodsCoupon();
        }

        public GoodsCouponBuilder setIncome(long income) {
            product.income = income;
            return this;
        }

        public GoodsCouponBuilder setSkuId(Long skuId) {
            product.skuId = skuId;
            return this;
        }

        public GoodsCouponBuilder setComboId(Long comboId) {
            product.comboId = comboId;
            return this;
        }

        /**
         * Returns a new copy each time, so the builder can be reused.
         */
        public GoodsCoupon build() {
            return new GoodsCoupon(product);
        }
    }
}
