/*
 * Holds one payment record of a takeaway order as a bean of private fields, with a getter and
 * setter for each. It carries the payment itself (type, status, source, amount paid, income,
 * discount, trade and pay numbers), the refund details (reason, way, operator, time and refund
 * trade number) and audit stamps. Every field is a primitive or a String, so unset numeric fields
 * read 0 rather than null, and callers cannot tell an unset code from a code of 0.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class OrderWaiMaiPay {


    private int tenantId;
    private int poiId;
    private long orderId;
    /**
     * payType holds the numeric code and payTypeName holds the text. This class does not keep the
     * two in step, so setting one leaves the other as it was.
     */
    private int payType;
    private int status;
    private int source;
    private String payTypeName;
    private int merchantType;
    private int type;
    private String refundReason;
    private int refundWay;
    /**
     * Three separate fields describe the refund operator: this id, the name and the number below.
     * Each setter writes only its own field, so callers must fill every one they need.
     */
    private int refundOperator;
    private String refundOperatorName;
    /**
     * Reads 0 until set, and nothing else in this class shows whether a refund time was given.
     */
    private long refundTime;
    /**
     * Kept apart from refundTradeNo, so the payment and refund trade numbers are stored and read
     * on their own.
     */
    private String tradeNo;
    private int debtIndividual;
    private long payed;
    private int manual;
    private String extra;
    /**
     * Both time stamps change only through their setters; nothing here updates modifyTime when
     * other fields change.
     */
    private long createdTime;
    private int creator;
    private long modifyTime;
    private int modifier;
    private long income;
    private long discountAmount;
    private String payNo;
    private String relatedPayNo;
    private String refundOperatorNo;
    private String refundTradeNo;

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; no range of status codes is checked here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public int getRefundWay() {
        return refundWay;
    }

    public void setRefundWay(int refundWay) {
        this.refundWay = refundWay;
    }

    public int getRefundOperator() {
        return refundOperator;
    }

    public void setRefundOperator(int refundOperator) {
        this.refundOperator = refundOperator;
    }

    public String getRefundOperatorName() {
        return refundOperatorName;
    }

    public void setRefundOperatorName(String refundOperatorName) {
        this.refundOperatorName = refundOperatorName;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getDebtIndividual() {
        return debtIndividual;
    }

    public void setDebtIndividual(int debtIndividual) {
        this.debtIndividual = debtIndividual;
    }

    public long getPayed() {
        return payed;
    }

    public void setPayed(long payed) {
        this.payed = payed;
    }

    public int getManual() {
        return manual;
    }

    public void setManual(int manual) {
        this.manual = manual;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getRelatedPayNo() {
        return relatedPayNo;
    }

    public void setRelatedPayNo(String relatedPayNo) {
        this.relatedPayNo = relatedPayNo;
    }

    public String getRefundOperatorNo() {
        return refundOperatorNo;
    }

    public void setRefundOperatorNo(String refundOperatorNo) {
        this.refundOperatorNo = refundOperatorNo;
    }

    public String getRefundTradeNo() {
        return refundTradeNo;
    }

    public void setRefundTradeNo(String refundTradeNo) {
        this.refundTradeNo = refundTradeNo;
    }
}
