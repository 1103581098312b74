/*
 * Carries the flags and success callback for one order-save call: whether to update the order,
 * stay silent, show loading, toast errors, run global error handling and handle connection loss.
 * The fields have no setters, Lombok generates the getters, and the Builder supplies defaults so
 * callers set only what differs.
 */
package com.sankuai.ng.business.goods.common.bean;

import io.reactivex.functions.Consumer;
import lombok.Getter;

@Getter
public class OrderSaveParam {

    private boolean updateOrder;

    private boolean isSilence;

    private boolean toastError;

    private boolean doGlobalError;

    private boolean isShowLoading;

    private boolean connectionLost;

    private Consumer<Boolean> onSuccess;

    /**
     * Arguments are positional booleans in an order that differs from the field declarations, so a
     * swapped pair still compiles; build passes them in the matching order.
     */
    public OrderSaveParam(boolean isShowLoading, boolean updateOrder, boolean isSilence, boolean connectionLost,
            boolean doGlobalError, boolean toastError, Consumer<Boolean> onSuccess) {
        this.isShowLoading = isShowLoading;
        this.updateOrder = updateOrder;
        this.isSilence = isSilence;
        this.connectionLost = connectionLost;
        this.doGlobalError = doGlobalError;
        this.toastError = toastError;
        this.onSuccess = onSuccess;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Defaults: updateOrder, toastError, connectionLost and doGlobalError start true, isSilence
     * and isShowLoading false, and onSuccess stays null unless set.
     */
    public static class Builder {
        private boolean isShowLoading;

        private Consumer<Boolean> onSuccess;
        private boolean updateOrder = true;

        private boolean isSilence = false;

        private boolean toastError = true;

        private boolean connectionLost = true;

        private boolean doGlobalError = true;

        public Builder setShowLoading(boolean showLoading) {
            this.isShowLoading = showLoading;
            return this;
        }

        public Builder setOnSuccess(Consumer<Boolean> onSuccess) {
            this.onSuccess = onSuccess;
            return this;
        }

        public Builder setUpdateOrder(boolean updateOrder) {
            this.updateOrder = updateOrder;
            return this;
        }

        public Builder setToastError(boolean toastError) {
            this.toastError = toastError;
            return this;
        }

        public Builder setDoGlobalError(boolean doGlobalError) {
            this.doGlobalError = doGlobalError;
            return this;
        }

        public Builder setSilence(boolean silence) {
            isSilence = silence;
            return this;
        }

        public Builder setConnectionLost(boolean connectionLost) {
            this.connectionLost = connectionLost;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current state, so one builder can
         * produce several params.
         */
        public OrderSaveParam build() {
            return new OrderSaveParam(isShowLoading, updateOrder, isSilence, connectionLost, doGlobalError, toastError,
                    onSuccess);
        }
    }
}
