/*
 * Holds the result of a payment: trade number, pay type and status, amount, channel details, a
 * masked card number and a state message. It is a mutable bean with plain getters and setters. For
 * Gson only tradeNo is renamed, to the key tradeno, and other fields map by their own names.
 * toString prints every field for logging.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;

/**
 * When parsed with Gson, a key missing from the JSON leaves its field at the default: 0 for
 * numbers and null for Strings. A payStatus of 0 can therefore mean that value or a missing key.
 */
@Keep
public class PayResultBean {

    /**
     * 交易单号
     */
    @SerializedName("tradeno")
    private long tradeNo;
    /**
     * 支付方式
     */
    private int payType;
    /**
     * 支付状态
     */
    private int payStatus;
    private int merchantSource;
    private String pTradeno;
    private int totalFee;
    private String stateMessage;
    private int payChannel;
    private String cardNoMask;
    private String paySceneName;
    private String shareDiscountAmountDetailExt;

    /**
     * Backed by the field that Gson maps to the JSON key tradeno, not tradeNo.
     */
    public long getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(long tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getMerchantSource() {
        return merchantSource;
    }

    public void setMerchantSource(int merchantSource) {
        this.merchantSource = merchantSource;
    }

    /**
     * The accessors keep the field's lowercase p, as getpTradeno and setpTradeno.
     */
    public String getpTradeno() {
        return pTradeno;
    }

    public void setpTradeno(String pTradeno) {
        this.pTradeno = pTradeno;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public String getCardNoMask() {
        return cardNoMask;
    }

    public void setCardNoMask(String cardNoMask) {
        this.cardNoMask = cardNoMask;
    }

    public String getPaySceneName() {
        return paySceneName;
    }

    public void setPaySceneName(String paySceneName) {
        this.paySceneName = paySceneName;
    }

    public String getShareDiscountAmountDetailExt() {
        return shareDiscountAmountDetailExt;
    }

    public void setShareDiscountAmountDetailExt(String shareDiscountAmountDetailExt) {
        this.shareDiscountAmountDetailExt = shareDiscountAmountDetailExt;
    }

    @Override
    public String toString() {
        // A null String prints as 'null' in quotes, for example stateMessage='null'.
        return "PayResultBean{" +
                "tradeNo=" + tradeNo +
                ", payType=" + payType +
                ", payStatus=" + payStatus +
                ", merchantSource=" + merchantSource +
                ", pTradeno='" + pTradeno + '\'' +
                ", totalFee=" + totalFee +
                ", stateMessage='" + stateMessage + '\'' +
                ", payChannel=" + payChannel +
                ", cardNoMask='" + cardNoMask + '\'' +
                ", paySceneName='" + paySceneName + '\'' +
                ", shareDiscountAmountDetailExt='" + shareDiscountAmountDetailExt + '\'' +
                '}';
    }
}
