/*
 * Parameters for retreating goods: a String-keyed map of retreat counts, a reason, flags for
 * side-goods-only, printing, batch and coupon handling, and a resale choice. Lombok generates the
 * accessors, and the nested Builder fills a single instance field by field.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * For boolean fields whose names start with "is", Lombok drops the prefix in the setter.
 * isOnlySideGoods gets isOnlySideGoods() and setOnlySideGoods(), and isBatch gets isBatch() and
 * setBatch().
 */
@Getter
@Setter
public class RetreatGoodsParams {

    /**
     * 退菜 商品集合
     */
    private Map<String, GoodsRetreatCountBean> retreatMap;

    /**
     * 退菜原因
     */
    private String reason;

    /**
     * 是否只退配菜 true只退配菜
     */
    private boolean isOnlySideGoods;

    /**
     * 退菜后商品是否可继续售卖
     */
    private ReturnDishContinueSellCanSaleType canSaleType;

    /**
     * 退菜后是否打印厨房小票和退菜小票
     */
    private boolean print;

    private boolean disableRetreatCoupon;

    private int refundDiscountDish;

    /**
     * 是否是批量 true为批量 false为单个
     */
    private boolean isBatch;

    /**
     * The Builder writes straight into the private fields of one RetreatGoodsParams created up
     * front. Unset fields keep Java defaults: null for objects, false and 0 for primitives.
     */
    public static class Builder {
        private RetreatGoodsParams result;

        public Builder() {
            result = new RetreatGoodsParams();
        }

        public Builder retreatMap(Map<String, GoodsRetreatCountBean> map) {
            this.result.retreatMap = map;
            return this;
        }

        public Builder reason(String reason) {
            this.result.reason = reason;
            return this;
        }

        public Builder isOnlySideGoods(boolean isOnlySideGoods) {
            this.result.isOnlySideGoods = isOnlySideGoods;
            return this;
        }

        public Builder canSaleType(ReturnDishContinueSellCanSaleType canSaleType) {
            this.result.canSaleType = canSaleType;
            return this;
        }

        public Builder print(boolean print) {
            this.result.print = print;
            return this;
        }

        public Builder disableRetreatCoupon(boolean disableRetreatCoupon){
            this.result.disableRetreatCoupon = disableRetreatCoupon;
            return this;
        }

        public Builder isBatch(boolean isBatch){
            this.result.isBatch = isBatch;
            return this;
        }

        public Builder refundDiscountDish(int refundDiscountDish){
            this.result.refundDiscountDish = refundDiscountDish;
            return this;
        }

        /**
         * Returns that same instance, not a copy, so builder calls made after build still change
         * the object already handed out.
         */
        public RetreatGoodsParams build() {
            return result;
        }
    }
}
