/*
 * Carries one payment entry of an order as mutable fields: ids, pay type, status, refund details,
 * creation and modification stamps, operators, amounts and trade numbers. Apart from plain getters
 * and setters, three members add logic. isManual reads the manual flag as a boolean,
 * getPayTypeName turns a null name into an empty string, and setPayDetail returns the instance so
 * calls can be chained. No setter checks its input or keeps one field consistent with another.
 */
package com.sankuai.ng.business.order.common.data.to.account;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class OrderPayVO {
    /**
     * The order id is a long, while the tenant and poi ids are ints; all three are stored as
     * given.
     */
    private long orderId;
    private int tenantId;
    private int poiId;
    // 支付方式
    private int payType;
    /**
     * May hold null; only the getter maps null to an empty string, so code inside this class that
     * reads the field directly still sees null.
     */
    private String payTypeName;
    /**
     * 扩展字段信息
     */
    private String payDetail;
    /**
     * Nothing ties this to payDetail, so a caller that sets one must set the other itself.
     */
    private int payDetailType;
    // 交易状态
    private int status;
    // 交易来源
    private int source;
    // 商户类型
    private int merchantType;


    private int type;
    // 退款原因
    private String refundReason;
    // 退款方式
    private int refundWay;
    // 退款操作人ID
    private int refundOperator;
    // 退款操作人名称
    private String refundOperatorName;
    // 退款时间
    private long refundTime;


    // 支付发起时间
    private long createdTime;
    /**
     * The creator and modifier are int ids, while their times are long values.
     */
    private int creator;
    private long modifyTime;
    private int modifier;
    // 交易号
    private String tradeNo;
    /**
     * 交易单号
     */
    private String payNo;

    /**
     * 关联的交易单号
     */
    private String relatedPayNo;
    // 是否挂账
    private int debtIndividual;
    // 付款金额
    private long payed;
    /**
     * payed, income and discountAmount are set independently, and no sum or difference between
     * them is checked here.
     */
    private long income;
    // 1-手工创建
    private int manual;
    // 结算扩展字段
    private String extra;
    private long discountAmount;
    // 外币标识
    private String monetaryCode;
    // 外币金额
    private long foreignCurrencyPayed;
    // 操作人
    private int operator;
    /**
     * Unlike getPayTypeName, the getter for this name returns null unchanged.
     */
    private String operatorName;

    /**
     * Kept separate from tradeNo, so a refund entry can carry both its own trade number and the
     * original one.
     */
    private String refundTradeNo;

    public String getMonetaryCode() {
        return monetaryCode;
    }

    public void setMonetaryCode(String monetaryCode) {
        this.monetaryCode = monetaryCode;
    }

    /**
     * Nothing here links this amount to monetaryCode; a caller that reads one should read the
     * other.
     */
    public long getForeignCurrencyPayed() {
        return foreignCurrencyPayed;
    }

    public void setForeignCurrencyPayed(long foreignCurrencyPayed) {
        this.foreignCurrencyPayed = foreignCurrencyPayed;
    }

    public long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(long discountAmount) {
        this.discountAmount = discountAmount;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }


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

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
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

    /**
     * Any int is accepted, but only the value 1 makes isManual return true.
     */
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

    /**
     * Only manual == 1 counts: for example, 0 or 2 both give false, while getManual still returns
     * the raw number.
     */
    public boolean isManual() {
        return manual == 1;
    }

    public String getPayTypeName() {
        // Callers can compare or concatenate the result without a null check; for example, an
        // unset name reads as "".
        return payTypeName == null ? "" : payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }


    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    /**
     * Stored independently of payNo; no check links the two numbers.
     */
    public String getRelatedPayNo() {
        return relatedPayNo;
    }

    public void setRelatedPayNo(String relatedPayNo) {
        this.relatedPayNo = relatedPayNo;
    }

    public int getPayDetailType() {
        return payDetailType;
    }

    public void setPayDetailType(int payDetailType) {
        this.payDetailType = payDetailType;
    }

    public String getRefundTradeNo() {
        return refundTradeNo;
    }

    public void setRefundTradeNo(String refundTradeNo) {
        this.refundTradeNo = refundTradeNo;
    }

    /**
     * 获取 扩展字段信息
     *
     * @return 扩展字段信息
     */
    public String getPayDetail() {
        // Returns the raw extension string; any parsing is left to the caller.
        return payDetail;
    }

    /**
     * 设置 扩展字段信息
     *
     * @param payDetail 扩展字段信息
     */
    public OrderPayVO setPayDetail(String payDetail) {
        this.payDetail = payDetail;
        // Returning this lets calls be chained, unlike the other setters, which return void.
        return this;
    }

}
