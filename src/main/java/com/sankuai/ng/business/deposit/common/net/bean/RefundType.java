/*
 * Plain getter-setter bean for one refund method: capital type, display name and pay type code.
 * PushRefundTO.valueFrom copies the pay type and name from it, and RefundTypesTO keeps a list of
 * these entries.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import java.io.Serializable;

/**
 * Description: 退款方式
 *
 */
public class RefundType implements Serializable {

    /**
     * 收款方式类型
     */
    String capitalType;
    /**
     * 支付方式名称
     */
    String payTypeName;
    /**
     * 退款方式代码
     */
    int payType;

    public RefundType() {
    }

    public String getCapitalType() {
        return capitalType;
    }

    public void setCapitalType(String capitalType) {
        this.capitalType = capitalType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
