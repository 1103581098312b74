/*
 * Customer and reference details supplied with a deposit order, carried inside
 * DepositOrderCreateTO as its createDetail. depositType starts at the DIY purpose value; the
 * four-argument constructor overrides it, while the no-argument and three-argument ones keep it.
 * bizOrderNo, paperNo and displayName are never set by a constructor and stay null until their
 * setters run.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.business.deposit.common.constants.DepositPurpose;

import java.io.Serializable;

/**
 * Decription: 充值单外部传递的信息
 *
 */
public class DepositOrderTO implements Serializable {

    /**
     * 标签类型 DepositPurpose
     */
    private int depositType = DepositPurpose.DIY.getValue();
    /**
     * 真实存在的单号, 预留字段
     */
    private String bizOrderNo;
    /**
     * 凭据号, 预留字段
     */
    private String paperNo;
    /**
     * 备注
     */
    private String comment;
    /**
     * 顾客姓名
     */
    private String customerName;
    /**
     * 顾客手机号
     */
    private String customerMobile;

    private String displayName;

    public DepositOrderTO() {
    }

    /**
     * Takes depositType as a raw int with no check against the DepositPurpose values.
     */
    public DepositOrderTO(int depositType, String customerName, String customerMobile, String comment) {
        this.depositType = depositType;
        this.customerName = customerName;
        this.customerMobile = customerMobile;
        this.comment = comment;
    }

    /**
     * Leaves depositType at the DIY default, so it matches the four-argument form called with that
     * value.
     */
    public DepositOrderTO(String customerName, String customerMobile, String comment) {
        this.customerName = customerName;
        this.customerMobile = customerMobile;
        this.comment = comment;
    }

    public void setDepositType(int depositType) {
        this.depositType = depositType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public void setPaperNo(String paperNo) {
        this.paperNo = paperNo;
    }

    public int getDepositType() {
        return depositType;
    }

    public String getComment() {
        return comment;
    }

    public String getPaperNo() {
        return paperNo;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
