/*
 * Describes one refund record: valueFrom fills it from a deposit base record, the refund amount, a
 * reason, the chosen RefundType and a trade number, plus the current account from UserCenter2.
 * Boxed numeric fields may be null, and the numeric getters pass them through the private getValue
 * overloads so callers read 0 instead. getAction and getType map codes to enums and fall back to
 * UN_KNOWN or UNKNOWN, while getPurpose hands back fromValue's result unchanged and getPurposeName
 * turns a null purpose into an empty string.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.business.deposit.common.constants.DepositAction;
import com.sankuai.ng.business.deposit.common.constants.DepositPurpose;
import com.sankuai.ng.business.deposit.common.constants.DepositPushAction;
import com.sankuai.ng.common.info.UserCenter2;

import java.io.Serializable;

public class PushRefundTO implements Serializable {


    /**
     * 价格
     */
    private Long amount;
    /**
     * 平台充值单号
     */
    private String depositNo;
    /**
     * 充值单id
     */
    private Long depositId;
    /**
     * 展示名称
     */
    private String displayName;
    /**
     * 订单号
     */
    private String bizOrderNo;
    /**
     * 凭据号
     */
    private String paperNo;
    /**
     * 顾客姓名
     */
    private String customerName;
    /**
     * 顾客手机号
     */
    private String customerMobile;
    /**
     * 单据创建时间
     */
    private Long createdTime;
    /**
     * 支付方式
     */
    private Integer payType;
    /**
     * 支付方式名称
     */
    private String payTypeName;
    /**
     * 记录类型
     */
    private Integer type;
    /**
     * 交付单操作:绑定，充值，消费，退款
     */
    private Integer action;
    /**
     * 交易流水
     */
    private Long tradeNo;
    /**
     * 平台订单id
     */
    private Long capitalOrderId;
    /**
     * 充值交易状态，1: 充值中，2: 充值成功，3: 充值失败
     */
    private Integer recordStatus;
    /**
     * 机构id
     */
    private Integer accId;
    /**
     * 机构名称
     */
    private String accName;
    /**
     * 充值单说明
     */
    private String baseComment;
    /**
     * 充值记录备注
     */
    private String recordComment;
    /**
     * 退款单状态 退款中
     */
    public static final int RECORD_STATUS_REFUNDING = 1;
    /**
     * 退款单状态 退款成功
     */
    public static final int RECORD_STATUS_SUCCESS = 2;
    /**
     * 退款单状态 退款失败
     */
    public static final int RECORD_STATUS_FAILED = 3;

    public String getDepositNo() {
        return depositNo;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setTradeNo(Long tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public String getBaseComment() {
        return baseComment;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getPaperNo() {
        return paperNo;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    /**
     * Through getValue, a null accId reads as 0; each numeric getter below works the same way.
     */
    public int getAccId() {
        return getValue(accId);
    }

    public long getDepositId() {
        return getValue(depositId);
    }

    public long getTradeNo() {
        return getValue(tradeNo);
    }

    public long getCapitalOrderId() {
        return getValue(capitalOrderId);
    }

    public long getAmount() {
        return getValue(amount);
    }

    public int getPayType() {
        return getValue(payType);
    }

    public long getCreatedTime() {
        return getValue(createdTime);
    }

    public int getRecordStatus() {
        return getValue(recordStatus);
    }

    public int getActionValue() {
        return getValue(action);
    }

    public int getTypeValue() {
        return getValue(type);
    }

    public String getRecordComment() {
        return recordComment;
    }

    /**
     * Codes that DepositPushAction.fromValue doesn't map give UN_KNOWN, so this never returns
     * null.
     */
    public DepositPushAction getAction() {
        DepositPushAction action = DepositPushAction.fromValue(this.action);
        if (action == null) {
            return DepositPushAction.UN_KNOWN;
        }
        return action;
    }

    /**
     * Same lookup as getPurpose, but an unmapped type gives DepositPurpose.UNKNOWN instead of
     * null.
     */
    public DepositPurpose getType() {
        DepositPurpose type = DepositPurpose.fromValue(this.type);
        if (type == null) {
            return DepositPurpose.UNKNOWN;
        }
        return type;
    }

    /**
     * 包含最基本的交易单信息 底单详情类
     */
    public static PushRefundTO valueFrom(DepositBaseTO baseTO, long amount, String selectedReason, RefundType type, long tradeNo) {
        // baseTO and type are dereferenced, so both must be non-null; createdTime and
        // capitalOrderId are not set here and read back as 0.
        PushRefundTO pushRefundTO = new PushRefundTO();
        pushRefundTO.displayName = baseTO.getDisplayName();
        pushRefundTO.type = baseTO.getType();
        // Account id and staff name come from the current UserCenter2 instance at the time of the
        // call, not from baseTO.
        pushRefundTO.accId = UserCenter2.getInstance8().getAccountId();
        pushRefundTO.accName = UserCenter2.getInstance8().getStaffName();
        pushRefundTO.depositId = baseTO.getId();
        pushRefundTO.depositNo = baseTO.getDepositNo();
        pushRefundTO.type = baseTO.getType();
        pushRefundTO.tradeNo = tradeNo;
        pushRefundTO.bizOrderNo = baseTO.getBizOrderNo();
        pushRefundTO.paperNo = baseTO.getPaperNo();

        // The action is fixed to DepositAction.REFUND's value, whatever the inputs.
        pushRefundTO.action = DepositAction.REFUND.getValue();
        pushRefundTO.amount = amount;
        // Only pay type and name are taken from the RefundType; its capitalType is not copied.
        pushRefundTO.payType = type.getPayType();
        pushRefundTO.payTypeName = type.getPayTypeName();
        pushRefundTO.baseComment = baseTO.getComment();
        pushRefundTO.recordComment = selectedReason;
        //补充底单
        pushRefundTO.customerName = baseTO.getCustomerName();
        pushRefundTO.customerMobile = baseTO.getCustomerMobile();
        // Every record built here is marked RECORD_STATUS_SUCCESS (2), never refunding or failed.
        pushRefundTO.recordStatus = RECORD_STATUS_SUCCESS;
        return pushRefundTO;
    }

    /**
     * Can return null when fromValue doesn't map the type; getType gives a non-null result
     * instead.
     */
    public DepositPurpose getPurpose() {
        return DepositPurpose.fromValue(type);
    }

    public String getPurposeName() {
        DepositPurpose purpose = getPurpose();
        if (purpose == null) {
            return "";
        }
        return purpose.getName();
    }

    /**
     * Unboxes with a null guard: payType null gives 0, payType 3 gives 3.
     */
    private int getValue(Integer value) {
        if (value == null) {
            return 0;
        }
        return value;
    }

    /**
     * Long counterpart of the int overload; a null depositId makes getDepositId return 0.
     */
    private long getValue(Long value) {
        if (value == null) {
            return 0;
        }
        return value;
    }
}
