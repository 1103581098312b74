/*
 * Immutable monitoring record for one online payment attempt, created only through the nested
 * Builder. build passes the builder to the private constructor, which copies each field
 * one-for-one, and the bean exposes getters only. Changing the builder after build leaves earlier
 * beans unchanged, because the fields hold primitives and String references. successNoticeMsgState
 * has three states: DEFAULT (1) until the builder's setter is called, then ON (2) or OFF (3).
 */
package com.sankuai.ng.deal.pay.sdk.bean;

/**
 * desc: 线上支付监控bean
 */
public final class OnlinePayReportBean {

    /**
     * 离线业务方订单id
     */
    private String orderId;

    /**
     * 外部支付方式
     */
    private int payType;

    /**
     * 支付方式id
     */
    private int payTypeId;

    /**
     * 支付状态
     */
    private int payStatus;

    /**
     * 重试次数
     */
    private int retryTimes;

    /**
     * POS端支付流水号
     */
    private String tradeNo;

    /**
     * 收款金额
     */
    private long totalFee;

    /**
     * 结果码
     */
    private int result;

    /**
     * 错误信息
     */
    private String errorMsg;

    /**
     * 第N次失败的次数
     */
    private int loopTimes;

    /**
     * 是否是支付异常
     */
    private boolean isPayError;

    /**
     * 扫描结果
     */
    private String authCode;

    /**
     * 支付版本
     */
    private boolean isPayV2;

    /**
     * 支付场景异常
     */
    private boolean isPaySceneException;

    /**
     * 支付取消类型
     */
    private int cancelState;

    /**
     * 成功提示语上报
     */
    private int successNoticeMsgState;

    /**
     * Reachable only from Builder.build; it copies all 16 builder fields, so a new field must be
     * added both here and in the Builder.
     */
    private OnlinePayReportBean(OnlinePayReportBean.Builder builder) {
        this.orderId = builder.orderId;
        this.payType = builder.payType;
        this.payTypeId = builder.payTypeId;
        this.payStatus = builder.payStatus;
        this.retryTimes = builder.retryTimes;
        this.tradeNo = builder.tradeNo;
        this.totalFee = builder.totalFee;
        this.result = builder.result;
        this.errorMsg = builder.errorMsg;
        this.loopTimes = builder.loopTimes;
        this.isPayError = builder.isPayError;
        this.authCode = builder.authCode;
        this.isPayV2 = builder.isPayV2;
        this.isPaySceneException = builder.isPaySceneException;
        // Left at 0 when the builder never sets it.
        this.cancelState = builder.cancelState;
        // Stays SUCCESS_NOTICE_SWITCH_DEFAULT unless setSuccessNoticeMsgState was called on the
        // builder.
        this.successNoticeMsgState = builder.successNoticeMsgState;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayType() {
        return payType;
    }

    public int getPayTypeId() {
        return payTypeId;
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

    /**
     * Amount as a long, copied from the builder without any check.
     */
    public long getTotalFee() {
        return totalFee;
    }

    public int getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getLoopTimes() {
        return loopTimes;
    }

    public boolean isPayError() {
        return isPayError;
    }

    public String getAuthCode() {
        return authCode;
    }

    public boolean isPayV2() {
        return isPayV2;
    }

    public boolean isPaySceneException() {
        return isPaySceneException;
    }

    public int getCancelState() {
        return cancelState;
    }

    public int getSuccessNoticeMsgState() {
        return successNoticeMsgState;
    }

    /**
     * Fluent builder whose setters store values as given and return this for chaining; unset
     * fields keep Java defaults (0, false, null), except successNoticeMsgState.
     */
    public static class Builder {

        private String orderId;

        private int payType;

        private int payTypeId;

        private int payStatus;

        private int retryTimes;

        private String tradeNo;

        private long totalFee;

        private int result;

        private String errorMsg;

        private int loopTimes;

        private boolean isPayError;

        private String authCode;

        private boolean isPayV2;

        private boolean isPaySceneException;

        private int cancelState;

        /**
         * Starts at DEFAULT, so a report can tell "never set" apart from an explicit OFF.
         */
        private int successNoticeMsgState = SUCCESS_NOTICE_SWITCH_DEFAULT;

        public Builder() {
        }

        public OnlinePayReportBean.Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public OnlinePayReportBean.Builder payType(int payType) {
            this.payType = payType;
            return this;
        }

        public OnlinePayReportBean.Builder payTypeId(int payTypeId) {
            this.payTypeId = payTypeId;
            return this;
        }

        public OnlinePayReportBean.Builder payStatus(int payStatus) {
            this.payStatus = payStatus;
            return this;
        }

        public OnlinePayReportBean.Builder retryTimes(int retryTimes) {
            this.retryTimes = retryTimes;
            return this;
        }

        public OnlinePayReportBean.Builder tradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
            return this;
        }

        public OnlinePayReportBean.Builder totalFee(long totalFee) {
            this.totalFee = totalFee;
            return this;
        }

        public OnlinePayReportBean.Builder result(int result) {
            this.result = result;
            return this;
        }

        public OnlinePayReportBean.Builder errorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public OnlinePayReportBean.Builder loopTimes(int loopTimes) {
            this.loopTimes = loopTimes;
            return this;
        }

        public OnlinePayReportBean.Builder isPayError(boolean isPayError) {
            this.isPayError = isPayError;
            return this;
        }

        public OnlinePayReportBean.Builder authCode(String authCode) {
            this.authCode = authCode;
            return this;
        }

        public OnlinePayReportBean.Builder isPayV2(boolean isPayV2) {
            this.isPayV2 = isPayV2;
            return this;
        }

        public OnlinePayReportBean.Builder isPaySceneException(boolean isPaySceneException) {
            this.isPaySceneException = isPaySceneException;
            return this;
        }

        public OnlinePayReportBean.Builder cancelState(int cancelState) {
            this.cancelState = cancelState;
            return this;
        }

        /**
         * Maps true to ON (2) and false to OFF (3); once this is called, the builder cannot go
         * back to DEFAULT (1).
         */
        public OnlinePayReportBean.Builder setSuccessNoticeMsgState(boolean successNoticeMsgState) {
            if (successNoticeMsgState) {
                this.successNoticeMsgState = SUCCESS_NOTICE_SWITCH_ON;
            } else {
                this.successNoticeMsgState = SUCCESS_NOTICE_SWITCH_OFF;
            }
            return this;
        }

        /**
         * Each call returns a new, independent snapshot, so one builder can produce several
         * reports.
         */
        public OnlinePayReportBean build() {
            return new OnlinePayReportBean(this);
        }
    }

    /**
     * 默认状态
     */
    public static final int SUCCESS_NOTICE_SWITCH_DEFAULT = 1;

    /**
     * 开启成功通知的提示语
     */
    public static final int SUCCESS_NOTICE_SWITCH_ON = 2;

    /**
     * 关闭成功通知的提示语
     */
    public static final int SUCCESS_NOTICE_SWITCH_OFF = 3;
}
