/*
 * Holds one payment or refund entry of an order as a mutable bean. It has plain fields with
 * getters and setters, two checks that compare the numeric payType against PayTypeEnum ids, and a
 * toString over the fields. Amounts are signed longs and payed may go negative. The enum-typed
 * fields type, status and sourceOs stay null until a setter fills them. sourceOs alone is written
 * from an int code and read back as a SourceOsEnum. Every other setter stores its argument exactly
 * as given, with no check or derived value.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.SourceOsEnum;

/**
 * 订单支付数据struct
 */
public class OrderPay {

    /**
     * Creation time held as a long; nothing here compares it with modifyTime, so both may be 0 on
     * a new instance or in any order relative to each other.
     */
    private long createdTime;

    // 该付款被修改的时间
    private long modifyTime;

    // 付款提交的时候的备注信息
    private String extra;

    // 付款id
    private long id;

    // 此次付款最终金额，可能是负数
    private long payed;

    // 收入
    private long income;

    // 支付（或退款）的反结算理由
    private String reason;

    // 付款的修改人类型
    private int modifier;

    // 支付（或退款）类型
    private OrderPayTypeEnum type;

    // 操作人员的名称
    private String operatorName;

    // 操作人员ID
    private String operator;

    // 支付方式类型
    private int payType;

    // 被打了单独结算标记的付款方式
    private boolean settled;

    /**
     * 账户ID
     */
    private long onAccountId;

    // 付款的创建人类型
    private int creator;

    // 支付或者退款的第三方单号
    private String tradeNo;

    // 退款给第三方的退款单号
    private String refundNo;

    // 手动触发的付款
    private boolean isManual;

    // 支付方式名称
    private String payTypeName;

    // 付款状态
    private OrderPayStatusEnum status;

    //payNo 用于 顾客的支付，对应订单流水的各个明细
    private String payNo;

    //顾客进行第三方支付时的status的描述信息
    private String payDetail;

    // 支付明细类型
    private int payDetailType;

    /**
     * 关联的payNo，用于顾客退款进行退款分摊记录。
     */
    private String relatedPayNo;

    //当前支付方式的来源
    private SourceOsEnum sourceOs;

    // 支付异常类型
    private int payExceptionType;

    /**
     * 支付币种单位
     */
    private String monetaryUnit;

    /**
     * 支付币种编码
     */
    private String monetaryCode;


    /**
     * 支付币种符号
     */
    private String monetarySymbol;

    /**
     * 支付时主币种与兑换币种汇率
     */
    private long exchangeRate;

    /**
     * 该支付项实际以兑换币种实际支付的金额
     */
    private long foreignCurrencyPayed;

    /**
     * 支付trade_no
     */
    private String pTradeno;

    /**
     * 支付场景名称
     */
    private String paySceneName;

    /**
     * 支出
     */
    private long expense;

    /**
     * 获取收入（整型)
     */
    public long getIncome() {
        // Income is stored apart from payed and expense, and none of the three is computed from
        // the others here, so changing one leaves the rest untouched.
        return income;
    }

    /**
     * 设置收入（整型)
     */
    public void setIncome(long income) {
        this.income = income;
    }

    /**
     * Expense is a plain long with no sign or range check; it reads 0 until setExpense is called.
     */
    public long getExpense() {
        return expense;
    }

    public void setExpense(long expense) {
        this.expense = expense;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    /**
     * type tells a payment from a refund as an OrderPayTypeEnum and is null until setType is
     * called, so comparisons on it need to allow for null.
     */
    public OrderPayTypeEnum getType() {
        return type;
    }

    public void setType(OrderPayTypeEnum type) {
        this.type = type;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * payType is a numeric id, not an enum; isMemberPay and isMTGroupPay compare it against
     * PayTypeEnum.getTypeId(), so the value stored here has to come from that same id space for
     * those checks to mean anything.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }


    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * payed is signed and may hold a negative value such as -500, which any sum over entries adds
     * as is.
     */
    public long getPayed() {
        return payed;
    }

    public void setPayed(long payed) {
        this.payed = payed;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public boolean isManual() {
        return isManual;
    }

    /**
     * The setter drops the "is" of the isManual field, following boolean bean naming so that
     * isManual() and setManual(boolean) pair as one property.
     */
    public void setManual(boolean manual) {
        isManual = manual;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    /**
     * status is null until setStatus is called, and no order of status changes is enforced here.
     */
    public OrderPayStatusEnum getStatus() {
        return status;
    }

    public void setStatus(OrderPayStatusEnum status) {
        this.status = status;
    }

    public long getOnAccountId() {
        return onAccountId;
    }

    public void setOnAccountId(long onAccountId) {
        this.onAccountId = onAccountId;
    }

    /**
     * settled is an independent flag: setting it does not touch status, and setting status does
     * not touch it.
     */
    public boolean isSettled() {
        return settled;
    }

    public void setSettled(boolean settled) {
        this.settled = settled;
    }

    public String getPayDetail() {
        return payDetail;
    }

    public void setPayDetail(String payDetail) {
        this.payDetail = payDetail;
    }

    /**
     * payNo names this entry in the order's flow; relatedPayNo on a refund entry may carry such a
     * value, and neither string is checked for presence or format here.
     */
    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public int getPayDetailType() {
        return payDetailType;
    }

    public void setPayDetailType(int payDetailType) {
        this.payDetailType = payDetailType;
    }

    public String getRelatedPayNo() {
        return relatedPayNo;
    }

    public void setRelatedPayNo(String relatedPayNo) {
        this.relatedPayNo = relatedPayNo;
    }

    /**
     * Returns whatever setSourceOs resolved, or null if setSourceOs was never called; for an
     * unknown code it is whatever SourceOsEnum.getBySource returned.
     */
    public SourceOsEnum getSourceOs() {
        return sourceOs;
    }

    /**
     * Takes the raw source code rather than the enum and stores SourceOsEnum.getBySource(source);
     * there is no setter that accepts a SourceOsEnum directly.
     */
    public void setSourceOs(int source) {
        this.sourceOs = SourceOsEnum.getBySource(source);
    }

    /**
     * Plain int equality against the CRM_STORE_PAY id, so the result follows the latest setPayType
     * call and ignores payTypeName.
     */
    public boolean isMemberPay() {
        return payType == PayTypeEnum.CRM_STORE_PAY.getTypeId();
    }

    /**
     * Same id comparison as isMemberPay but against MT_GROUP; both checks can be true at once only
     * if PayTypeEnum gives the two constants one id.
     */
    public boolean isMTGroupPay() {
        return payType == PayTypeEnum.MT_GROUP.getTypeId();
    }

    /**
     * 获取支付方式展示名称
     *
     * @return 支付方式展示名称
     */
    public String getPayTypeShowName() {
        // Returns payTypeName unchanged, so it is null when no name was set and otherwise shows
        // whatever setPayTypeName last stored.
        String showName = payTypeName;
        return showName;
    }

    public int getPayExceptionType() {
        return payExceptionType;
    }

    public void setPayExceptionType(int payExceptionType) {
        this.payExceptionType = payExceptionType;
    }

    public String getMonetaryUnit() {
        return monetaryUnit;
    }

    public void setMonetaryUnit(String monetaryUnit) {
        this.monetaryUnit = monetaryUnit;
    }

    public String getMonetaryCode() {
        return monetaryCode;
    }

    public void setMonetaryCode(String monetaryCode) {
        this.monetaryCode = monetaryCode;
    }

    public String getMonetarySymbol() {
        return monetarySymbol;
    }

    public void setMonetarySymbol(String monetarySymbol) {
        this.monetarySymbol = monetarySymbol;
    }

    /**
     * exchangeRate is a long with no scale applied here, and this class does no conversion between
     * payed and foreignCurrencyPayed.
     */
    public long getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(long exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * foreignCurrencyPayed is set independently of payed; together with monetaryUnit, monetaryCode
     * and monetarySymbol it stays 0 or null until set.
     */
    public long getForeignCurrencyPayed() {
        return foreignCurrencyPayed;
    }

    public void setForeignCurrencyPayed(long foreignCurrencyPayed) {
        this.foreignCurrencyPayed = foreignCurrencyPayed;
    }

    /**
     * The accessors keep the lower-case p of the field, so the property read and written by name
     * is pTradeno; it is a separate value from tradeNo and refundNo.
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

    @Override
    public String toString() {
        // Prints each field except sourceOs, wrapping string values in single quotes, so null
        // strings show as 'null' and enum fields show through their own toString.
        return "OrderPay{" +
                "reason='" + reason + '\'' +
                ", modifier=" + modifier +
                ", type=" + type +
                ", operatorName='" + operatorName + '\'' +
                ", operator='" + operator + '\'' +
                ", payType=" + payType +
                ", modifyTime=" + modifyTime +
                ", extra='" + extra + '\'' +
                ", createdTime=" + createdTime +
                ", id=" + id +
                ", payed=" + payed +
                ", creator=" + creator +
                ", tradeNo='" + tradeNo + '\'' +
                ", refundNo='" + refundNo + '\'' +
                ", isManual=" + isManual +
                ", payTypeName='" + payTypeName + '\'' +
                ", onAccountId=" + onAccountId +
                ", status=" + status +
                ", settled=" + settled +
                ", payDetail='" + payDetail + '\'' +
                ", payNo='" + payNo + '\'' +
                ", payDetailType=" + payDetailType +
                ", relatedPayNo='" + relatedPayNo + '\'' +
                ", income=" + income +
                ", payExceptionType=" + payExceptionType +
                ", monetaryUnit='" + monetaryUnit + '\'' +
                ", monetaryCode='" + monetaryCode + '\'' +
                ", monetarySymbol='" + monetarySymbol + '\'' +
                ", exchangeRate=" + exchangeRate +
                ", foreignCurrencyPayed=" + foreignCurrencyPayed +
                ", pTradeno='" + pTradeno + '\'' +
                ", paySceneName='" + paySceneName + '\'' +
                ", expense=" + expense +
                '}';
    }
}
