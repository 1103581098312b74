/*
 * Refund options for one deposit: total amount, warning and tip texts, and the list of supported
 * RefundType entries. The getters swap empty or missing text for an empty string and an empty list
 * for a new ArrayList.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 退款统一
 *
 */
public class RefundTypesTO implements Serializable {
    /**
     * 充值单总额
     */
    long amount;

    /**
     * 预警信息
     */
    String warnings;
    /**
     * 退款说明
     */
    String tips;

    /**
     * 支持退款方式
     */
    List<RefundType> refundTypes;

    /**
     * 充值单id
     */
    public Long depositId;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setRefundTypes(List<RefundType> refundTypes) {
        this.refundTypes = refundTypes;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setWarnings(String warnings) {
        this.warnings = warnings;
    }

    /**
     * depositId is a public field with no setter, so it is read here but written directly.
     */
    public Long getDepositId() {
        return depositId;
    }

    public String getWarnings() {
        if (StringUtils.isEmpty(warnings)) {
            return "";
        }
        return warnings;
    }

    public String getTips() {
        if (StringUtils.isEmpty(tips)) {
            return "";
        }
        return tips;
    }

    public List<RefundType> getRefundTypes() {
        // An empty result is a fresh ArrayList on each call, so adding to it does not change this
        // object; a non-empty list is returned as held, so changes to it do.
        if (CollectionUtils.isEmpty(refundTypes)) {
            return new ArrayList<>();
        }
        return refundTypes;
    }
}
