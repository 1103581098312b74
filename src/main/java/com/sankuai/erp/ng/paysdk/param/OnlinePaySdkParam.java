/*
 * Holds the state of one online payment or refund in a single mutable object: order ids, amounts,
 * trade numbers, retry and loop counters, status and error fields, and an optional result
 * callback. Each field has a plain getter and setter that store and return the value as given.
 * Nothing here checks or derives a value, so callers decide when each field is filled. The nested
 * PayCallback lets the holder carry a listener for an int result code. toString prints every field
 * except that callback.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

/**
 * A new instance starts with each int at 0, both booleans false, and each String, the list and the
 * callback null. A primitive field therefore cannot show whether a value was never set or was set
 * to 0 or false.
 */
@Keep
public class OnlinePaySdkParam {
    private String outOrderId;
    /**
     * payed, status, payStatus and cancelState are independent ints. Nothing in this class ties
     * one to another, so setting one leaves the others unchanged.
     */
    private int payed;
    private int source;
    private String payNo;
    private String refundReason;
    private int status;
    private int payTypeId;
    private boolean snack;
    private int totalFee;
    private long tradeNo;
    private long refundTradeNo;
    private String failReason;
    private int errorCode;
    private int merchantSource;
    private String subject;
    private String body;
    private int businessType;
    private int expireMinutes;
    /**
     * retryTimes, refundRetryTimes and loopTimes have no bounds and no increment logic here. A
     * caller that loops on one must read it, change it and store it back through the setter.
     */
    private int retryTimes;
    private int refundRetryTimes;
    private int payChannel;
    private String cardNoMask;
    private String pTradeno;
    private String paySceneName;
    /**
     * tradeNoSize is stored apart from tradeNos and is not computed from it. For example, setting
     * a list of three trade numbers leaves tradeNoSize at 0 until setTradeNoSize(3) is called.
     */
    private int tradeNoSize;
    private List<Long> tradeNos;
    /**
     * The accessors are isPayError and setPayError, so code that works from accessor names sees a
     * property called payError, while the field is named isPayError.
     */
    private boolean isPayError;
    private int loopTimes;
    private int cancelState;
    private int payStatus;
    private String goodsTag;
    private String shareDiscountAmountDetailExt;

    /**
     * The callback is only stored here. Nothing in this class calls onResult, and the field stays
     * null unless setCallback is used.
     */
    private PayCallback callback;

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public int getPayed() {
        return payed;
    }

    public void setPayed(int payed) {
        this.payed = payed;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public boolean isSnack() {
        return snack;
    }

    public void setSnack(boolean snack) {
        this.snack = snack;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public long getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(long tradeNo) {
        this.tradeNo = tradeNo;
    }

    public long getRefundTradeNo() {
        return refundTradeNo;
    }

    public void setRefundTradeNo(long refundTradeNo) {
        this.refundTradeNo = refundTradeNo;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getMerchantSource() {
        return merchantSource;
    }

    public void setMerchantSource(int merchantSource) {
        this.merchantSource = merchantSource;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getExpireMinutes() {
        return expireMinutes;
    }

    public void setExpireMinutes(int expireMinutes) {
        this.expireMinutes = expireMinutes;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public int getRefundRetryTimes() {
        return refundRetryTimes;
    }

    public void setRefundRetryTimes(int refundRetryTimes) {
        this.refundRetryTimes = refundRetryTimes;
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

    /**
     * The accessors keep the field's lowercase p, as getpTradeno and setpTradeno, and callers must
     * use those exact names.
     */
    public String getpTradeno() {
        return pTradeno;
    }

    public void setpTradeno(String pTradeno) {
        this.pTradeno = pTradeno;
    }

    public String getPaySceneName() {
        return paySceneName;
    }

    public void setPaySceneName(String paySceneName) {
        this.paySceneName = paySceneName;
    }

    public int getTradeNoSize() {
        return tradeNoSize;
    }

    public void setTradeNoSize(int tradeNoSize) {
        this.tradeNoSize = tradeNoSize;
    }

    public List<Long> getTradeNos() {
        return tradeNos;
    }

    /**
     * The list reference is stored as passed, so later changes to the caller's list show through
     * getTradeNos. null is accepted.
     */
    public void setTradeNos(List<Long> tradeNos) {
        this.tradeNos = tradeNos;
    }

    public boolean isPayError() {
        return isPayError;
    }

    /**
     * The parameter name differs from the field, so this plain assignment without this still
     * writes the field isPayError.
     */
    public void setPayError(boolean payError) {
        isPayError = payError;
    }

    public int getLoopTimes() {
        return loopTimes;
    }

    public void setLoopTimes(int loopTimes) {
        this.loopTimes = loopTimes;
    }

    public int getCancelState() {
        return cancelState;
    }

    public void setCancelState(int cancelState) {
        this.cancelState = cancelState;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Returns null when no callback was set, so callers must check before calling onResult.
     */
    public PayCallback getCallback() {
        return callback;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public String getGoodsTag() {
        return goodsTag;
    }

    public void setGoodsTag(String goodsTag) {
        this.goodsTag = goodsTag;
    }

    public String getShareDiscountAmountDetailExt() {
        return shareDiscountAmountDetailExt;
    }

    public void setShareDiscountAmountDetailExt(String shareDiscountAmountDetailExt) {
        this.shareDiscountAmountDetailExt = shareDiscountAmountDetailExt;
    }

    @Override
    public String toString() {
        // In this concatenation a null String prints as 'null' in quotes, for example
        // outOrderId='null'. tradeNos prints through List.toString, such as [1, 2] or null. A new
        // field must be added here by hand to show up in this text.
        return "OnlinePaySdkParam{" +
                "outOrderId='" + outOrderId + '\'' +
                ", payed=" + payed +
                ", source=" + source +
                ", payNo='" + payNo + '\'' +
                ", refundReason='" + refundReason + '\'' +
                ", status=" + status +
                ", payTypeId=" + payTypeId +
                ", snack=" + snack +
                ", totalFee=" + totalFee +
                ", tradeNo=" + tradeNo +
                ", refundTradeNo=" + refundTradeNo +
                ", failReason='" + failReason + '\'' +
                ", errorCode=" + errorCode +
                ", merchantSource=" + merchantSource +
                ", subject='" + subject + '\'' +
                ", body='" + body + '\'' +
                ", businessType=" + businessType +
                ", expireMinutes=" + expireMinutes +
                ", retryTimes=" + retryTimes +
                ", refundRetryTimes=" + refundRetryTimes +
                ", payChannel=" + payChannel +
                ", cardNoMask='" + cardNoMask + '\'' +
                ", pTradeno='" + pTradeno + '\'' +
                ", paySceneName='" + paySceneName + '\'' +
                ", tradeNoSize=" + tradeNoSize +
                ", tradeNos=" + tradeNos +
                ", isPayError=" + isPayError +
                ", loopTimes=" + loopTimes +
                ", cancelState=" + cancelState +
                ", payStatus=" + payStatus +
                ", goodsTag='" + goodsTag + '\'' +
                ", shareDiscountAmountDetailExt='" + shareDiscountAmountDetailExt + '\'' +
                '}';
    }

    /**
     * This is a single-method listener that receives an int code. This class defines no code
     * values.
     */
    public interface PayCallback {
        void onResult(int code);
    }
}
