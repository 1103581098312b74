/*
 * Groups five independent order operation flags, each annotated for conversion under its own key
 * with intTrue set to 1. The nested builder sets any subset on a scratch instance, and build()
 * copies all five through the copy constructor, so flags left unset come out false and the result
 * no longer tracks the builder.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.annotation.ConvertField;

import lombok.Getter;

public class OrderOperationOptions {
    @Getter
    @ConvertField(value = "orderRefund", intTrue = 1)
    private boolean orderRefund;

    @Getter
    @ConvertField(value = "paymentDetail", intTrue = 1)
    private boolean paymentDetail;

    @Getter
    @ConvertField(value = "waiMaiMealDelivery", intTrue = 1)
    private boolean waiMaiMealDelivery;

    @Getter
    @ConvertField(value = "selfWaiMaiMealDelivery", intTrue = 1)
    private boolean selfWaiMaiMealDelivery;

    @Getter
    @ConvertField(value = "soldOut", intTrue = 1)
    private boolean soldOut;

    public OrderOperationOptions() {
    }

    /**
     * Copies every flag field; a flag added to the class must also be copied here, or build() will
     * drop its value.
     */
    public OrderOperationOptions(OrderOperationOptions source) {
        this.orderRefund = source.orderRefund;
        this.paymentDetail = source.paymentDetail;
        this.waiMaiMealDelivery = source.waiMaiMealDelivery;
        this.selfWaiMaiMealDelivery = source.selfWaiMaiMealDelivery;
        this.soldOut = source.soldOut;
    }

    /**
     * Setters may be called in any order and repeated; the last call for a flag wins.
     */
    public static class OrderOperationOptionsBuilder {
        private OrderOperationOptions target;

        public OrderOperationOptionsBuilder() {
            target = new OrderOperationOptions();
        }

        public OrderOperationOptionsBuilder setOrderRefund(boolean orderRefund) {
            target.orderRefund = orderRefund;
            return this;
        }

        public OrderOperationOptionsBuilder setPaymentDetail(boolean paymentDetail) {
            target.paymentDetail = paymentDetail;
            return this;
        }

        public OrderOperationOptionsBuilder setWaiMaiMealDelivery(boolean waiMaiMealDelivery) {
            target.waiMaiMealDelivery = waiMaiMealDelivery;
            return this;
        }

        public OrderOperationOptionsBuilder setSelfWaiMaiMealDelivery(boolean selfWaiMaiMealDelivery) {
            target.selfWaiMaiMealDelivery = selfWaiMaiMealDelivery;
            return this;
        }

        public OrderOperationOptionsBuilder setSoldOut(boolean soldOut) {
            target.soldOut = soldOut;
            return this;
        }

        /**
         * Snapshot of the current scratch state; calling it twice yields two equal but separate
         * objects.
         */
        public OrderOperationOptions build() {
            return new OrderOperationOptions(target);
        }
    }
}
