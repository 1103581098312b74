/*
 * Carries the refund details of a charge: balance, deposit and total refunded, payment method,
 * status, whether the card was returned, time and display text. Each setter returns the same
 * object, so values can be set in one chain, such as new
 * ChargeCancelInfoTO().setRefundStatus(s).setRefundAmount(a). The fields are also public, so
 * direct writes and the accessors see the same state. It is Serializable so that it can travel
 * inside a serialized ChargeResp.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean.resp;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class ChargeCancelInfoTO implements Serializable {

    // 退款账户余额
    public long refundCharge;
    // 退款押金
    public long refundDeposit;
    // 退款总金额
    public long refundAmount;
    // 退款支付方式
    public int payType;

    // 退款状态
    public int refundStatus;
    // 是否退卡
    public boolean refundCardFlag;
    //  退款时间
    public long refundTime;
    // 退款提示
    public String refundStatusMessage;
    // 支付方式名称
    public String payTypeName;

    public String remark;


    public String supportMobile;

    public int getRefundStatus() {
        return refundStatus;
    }

    /**
     * Returning this rather than void is what lets setter calls chain; the status code is stored
     * without any validation.
     */
    public ChargeCancelInfoTO setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
        return this;
    }

    public boolean isRefundCardFlag() {
        return refundCardFlag;
    }

    public ChargeCancelInfoTO setRefundCardFlag(boolean refundCardFlag) {
        this.refundCardFlag = refundCardFlag;
        return this;
    }

    /**
     * The time is kept as a raw long; this class does no conversion or formatting of it.
     */
    public long getRefundTime() {
        return refundTime;
    }

    public ChargeCancelInfoTO setRefundTime(long refundTime) {
        this.refundTime = refundTime;
        return this;
    }

    /**
     * The total is stored independently of refundCharge and refundDeposit, and nothing here keeps
     * it equal to their sum.
     */
    public long getRefundAmount() {
        return refundAmount;
    }

    public ChargeCancelInfoTO setRefundAmount(long refundAmount) {
        this.refundAmount = refundAmount;
        return this;
    }

    public long getRefundDeposit() {
        return refundDeposit;
    }

    public ChargeCancelInfoTO setRefundDeposit(long refundDeposit) {
        this.refundDeposit = refundDeposit;
        return this;
    }

    public long getRefundCharge() {
        return refundCharge;
    }

    public ChargeCancelInfoTO setRefundCharge(long refundCharge) {
        this.refundCharge = refundCharge;
        return this;
    }

    public int getPayType() {
        return payType;
    }

    public ChargeCancelInfoTO setPayType(int payType) {
        this.payType = payType;
        return this;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public ChargeCancelInfoTO setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
        return this;
    }

    public String getRefundStatusMessage() {
        return refundStatusMessage;
    }

    public ChargeCancelInfoTO setRefundStatusMessage(String refundStatusMessage) {
        this.refundStatusMessage = refundStatusMessage;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public ChargeCancelInfoTO setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSupportMobile() {
        return supportMobile;
    }

    public ChargeCancelInfoTO setSupportMobile(String supportMobile) {
        this.supportMobile = supportMobile;
        return this;
    }
}
