/*
 * Plain mutable holder for one deposit's identifiers, descriptive text, purpose, amount and count.
 * It is filled and read only through setters and getters, with no validation and no rules linking
 * one field to another.
 */
package com.sankuai.ng.business.deposit.common.interfaces;

import com.sankuai.ng.business.deposit.common.constants.DepositPurpose;

/**
 * Wrapper types mark optional values: depositId, orderId and count stay null until set, while
 * amount is a primitive long that reads 0 if it is never set.
 */
public class DepositInfo {

    /**
     * 预订单ID
     */
    private Long depositId;
    /**
     * 预订单id
     */
    private Long orderId;
    /**
     * 预订单标题
     */
    private String title;

    /**
     * 预订单用途
     */
    private int purpose = DepositPurpose.DIY.getValue();

    /**
     * 预订单备注
     */
    private String remark;

    /**
     * 预订单客户
     */
    private String ownerName;

    /**
     * 预订单其他备注信息
     */
    private String note;

    /**
     * 预订单金额
     */
    private long amount;

    /**
     * 预订单数量
     */
    private Integer count;

    /**
     * 预订单编码
     */
    private String code;

    /**
     * 预订单编码
     */
    private String serial;

    /**
     * 预订单标签
     */
    private String label;

    public void setDepositId(Long depositId) {
        this.depositId = depositId;
    }

    public Long getDepositId() {
        return depositId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Accepts any int without checking it against DepositPurpose, so the field can hold a value
     * that matches no constant; if this is never called, the field keeps the DIY constant's value.
     */
    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    public int getPurpose() {
        return purpose;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    /**
     * Stored as given with no range check, so zero and negative amounts are accepted.
     */
    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getAmount() {
        return amount;
    }

    /**
     * Passing null clears the count and getCount then returns null, so a caller that unboxes the
     * result to int must check for null first.
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getCount() {
        return count;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getSerial() {
        return serial;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
