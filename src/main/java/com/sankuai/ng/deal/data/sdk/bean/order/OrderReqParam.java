/*
 * Carries option flags for an order request. It is built either through the three-flag public
 * constructor or through Builder, which writes the private fields of one instance and hands that
 * instance back. Defaults come from field initializers: updateOrder, doGlobalError and
 * connectionLost are true, useSaveV3 is false, snackSaveEnum is AUTO_SAVE and the pay exception
 * check is off.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

public class OrderReqParam {
    private boolean updateOrder = true;
    private boolean doGlobalError = true;

    private boolean connectionLost = true;

    private boolean useSaveV3 = false;

    private SnackSaveEnum snackSaveEnum = SnackSaveEnum.AUTO_SAVE;

    // 是否校验支付异常类型, 默认不校验
    private boolean isCheckPayExceptionType = false;

    /**
     * Sets only the three leading flags; useSaveV3, snackSaveEnum and isCheckPayExceptionType keep
     * their initializer values.
     */
    public OrderReqParam(boolean updateOrder, boolean doGlobalError, boolean connectionLost) {
        this.updateOrder = updateOrder;
        this.doGlobalError = doGlobalError;
        this.connectionLost = connectionLost;
    }

    private OrderReqParam() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isUpdateOrder() {
        return updateOrder;
    }

    public boolean isDoGlobalError() {
        return doGlobalError;
    }

    public boolean isConnectionLost() {
        return connectionLost;
    }

    public boolean isUseSaveV3() {
        return useSaveV3;
    }

    public SnackSaveEnum getSnackSaveEnum() {
        return snackSaveEnum;
    }

    public boolean isCheckPayExceptionType() {
        return isCheckPayExceptionType;
    }

    public static class Builder {
        private final OrderReqParam mParam;

        public Builder() {
            mParam = new OrderReqParam();
        }

        public Builder setUpdateOrder(boolean updateOrder) {
            mParam.updateOrder = updateOrder;
            return this;
        }

        public Builder setDoGlobalError(boolean doGlobalError) {
            mParam.doGlobalError = doGlobalError;
            return this;
        }

        public Builder setConnectionLost(boolean connectionLost) {
            mParam.connectionLost = connectionLost;
            return this;
        }

        public Builder setUseSaveV3(boolean useSaveV3) {
            mParam.useSaveV3 = useSaveV3;
            return this;
        }

        /**
         * Accepts null and stores it, replacing the AUTO_SAVE default.
         */
        public Builder setSnackSaveEnum(SnackSaveEnum snackSaveEnum) {
            mParam.snackSaveEnum = snackSaveEnum;
            return this;
        }

        public Builder setIsCheckPayExceptionType(boolean isCheckPayExceptionType) {
            mParam.isCheckPayExceptionType = isCheckPayExceptionType;
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so a setter called on the same
         * Builder after build changes the object already handed out; use a new Builder for each
         * request.
         */
        public OrderReqParam build() {
            return mParam;
        }
    }
}
