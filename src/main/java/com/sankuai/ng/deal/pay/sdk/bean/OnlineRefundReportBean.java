/*
 * Immutable report of one online refund attempt, created only through the nested Builder. The
 * Builder collects order id, pay status, retry count, trade and refund trade numbers, fee, result,
 * error message, reason, operator and scene, then hands them to a private constructor. Scene
 * defaults to the checkout page label unless scene() is called.
 */
package com.sankuai.ng.deal.pay.sdk.bean;

public final class OnlineRefundReportBean {
    /**
     * Scene labels for the checkout page and the order page; the checkout one is the default that
     * a new Builder starts with.
     */
    public static final String SCENE_CHECKOUT = "结账页";
    public static final String SCENE_ORDER = "订单页";

    /**
     * The fields have getters only, so a built report keeps the values it had at build time.
     */
    private String orderId;
    private int payStatus;
    private int retryTimes;
    private String tradeNo;
    private String refundTradeNo;
    private long totalFee;
    private int result;
    private String errorMsg;
    private String refundReason;
    private String operator;
    private String operatorName;
    private String scene;

    /**
     * Copies every builder field once, so changing the builder after build() does not change this
     * report.
     */
    private OnlineRefundReportBean(Builder builder) {
        this.orderId = builder.orderId;
        this.payStatus = builder.payStatus;
        this.retryTimes = builder.retryTimes;
        this.tradeNo = builder.tradeNo;
        this.refundTradeNo = builder.refundTradeNo;
        this.totalFee = builder.totalFee;
        this.result = builder.result;
        this.errorMsg = builder.errorMsg;
        this.refundReason = builder.refundReason;
        this.operator = builder.operator;
        this.operatorName = builder.operatorName;
        this.scene = builder.scene;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getRefundTradeNo() {
        return refundTradeNo;
    }

    public long getTotalFee() {
        return totalFee;
    }

    public int getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getScene() {
        return scene;
    }

    /**
     * Mutable collector whose setters return the builder for chaining. Fields that are never set
     * keep Java defaults, null for strings and zero for numbers, except scene.
     */
    public static class Builder {
        private String orderId;
        private int payStatus;
        private int retryTimes;
        private String tradeNo;
        private String refundTradeNo;
        private long totalFee;
        private int result;
        private String errorMsg;
        private String refundReason;
        private String operator;
        private String operatorName;
        private String scene;

        /**
         * Presets scene so that reports which never call scene() are tagged as coming from the
         * checkout page.
         */
        public Builder() {
            this.scene = SCENE_CHECKOUT;
        }

        public Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder payStatus(int payStatus) {
            this.payStatus = payStatus;
            return this;
        }

        public Builder retryTimes(int retryTimes) {
            this.retryTimes = retryTimes;
            return this;
        }

        public Builder tradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
            return this;
        }

        public Builder refundTradeNo(String refundTradeNo) {
            this.refundTradeNo = refundTradeNo;
            return this;
        }

        public Builder totalFee(long totalFee) {
            this.totalFee = totalFee;
            return this;
        }

        public Builder result(int result) {
            this.result = result;
            return this;
        }

        public Builder errorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public Builder refundReason(String refundReason) {
            this.refundReason = refundReason;
            return this;
        }

        public Builder operator(String operator) {
            this.operator = operator;
            return this;
        }

        public Builder operatorName(String operatorName) {
            this.operatorName = operatorName;
            return this;
        }

        /**
         * Overrides the checkout default; passing null leaves the report with no scene.
         */
        public Builder scene(String scene) {
            this.scene = scene;
            return this;
        }

        /**
         * Each call makes a new report, so one builder can produce several, each reflecting the
         * builder state at that moment.
         */
        public OnlineRefundReportBean build() {
            return new OnlineRefundReportBean(this);
        }
    }
}
