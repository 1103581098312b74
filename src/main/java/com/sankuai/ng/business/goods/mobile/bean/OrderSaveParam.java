/*
 * Holds the options for one order save: whether to show a loading indicator, update the order, run
 * silently, check for lost connection, pass errors to global handling, toast errors, and what to
 * call on success. The class has getters but no setters, so values are fixed once built. The
 * Builder supplies defaults and passes them to the constructor in build().
 */
package com.sankuai.ng.business.goods.mobile.bean;

import io.reactivex.functions.Consumer;

public class OrderSaveParam {
    // 是否有loading框
    private boolean isShowLoading;
    // 是否更新订单
    private boolean updateOrder;
    // 是否静默模式
    private boolean isSilence;

    /**
     * 是否断网安全检查，默认true
     */
    private boolean connectionLost;

    /**
     * 是否通知全局异常处理
     */
    private boolean doGlobalError;

    /**
     * 是否toast错误提示息 默认值true
     */
    private boolean toastError;

    /**
     * 成功后的回调事件
     */
    private Consumer<Boolean> onSuccess;

    /**
     * Stores all seven arguments as given. Calling it directly skips the Builder defaults, so the
     * caller must choose every flag.
     */
    public OrderSaveParam(boolean isShowLoading, boolean updateOrder, boolean isSilence,
                          boolean connectionLost, boolean doGlobalError, boolean toastError, Consumer<Boolean> onSuccess) {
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


    public boolean isUpdateOrder() {
        return updateOrder;
    }

    public boolean isToastError() {
        return toastError;
    }

    public boolean isSilence() {
        return isSilence;
    }

    public boolean isDoGlobalError() {
        return doGlobalError;
    }

    public boolean isConnectionLost() {
        return connectionLost;
    }

    public boolean isShowLoading() {
        return isShowLoading;
    }

    /**
     * Null when the Builder's setOnSuccess was never called.
     */
    public Consumer<Boolean> getOnSuccess() {
        return onSuccess;
    }

    /**
     * Fluent builder: each setter returns this so calls can chain, and any field left unset keeps
     * the default below.
     */
    public static class Builder {
        /**
         * Starts at the Java default false, and onSuccess starts at null. Every other flag starts
         * true except isSilence.
         */
        private boolean isShowLoading;
        private boolean updateOrder = true;
        private boolean isSilence = false;
        private Consumer<Boolean> onSuccess;
        private boolean toastError = true;
        private boolean connectionLost = true;
        private boolean doGlobalError = true;

        public Builder setShowLoading(boolean showLoading) {
            isShowLoading = showLoading;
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
         * Copies the current values into a new instance, so later setter calls on the same builder
         * don't change objects built earlier.
         */
        public OrderSaveParam build() {
            return new OrderSaveParam(isShowLoading, updateOrder, isSilence, connectionLost,
                    doGlobalError, toastError, onSuccess);
        }
    }

}
