/*
 * Public-field record for one payment type: display name and description, quick-pay and enabled
 * flags, a numeric setting code, a bank flag and a parent code.
 */
package com.sankuai.ng.business.setting.common.interfaces.payment;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 支付方式
 */
@Keep
public class PaymentType {
    public int id;
    /**
     * 支付方式名称
     */
    public String name;
    /**
     * 支付方式描述
     */
    public String description;
    /**
     * 是否启用快捷支付
     */
    public boolean quickPay;
    /**
     * 是否启用支付方式
     */
    public boolean enabled;

    /**
     * Starts at 0 unless a caller assigns another code.
     */
    public int settingPayEnumCode = 0;

    public boolean isBankPay;

    /**
     * 一级父编码
     */
    public String firstLevelCode;

    @Override
    public String toString() {
        // Prints every field on one line and quotes the three strings, so a null string prints as
        // 'null'.
        return "PaymentType{" +
                " id = " + id +
                " name = '" + name + '\'' +
                " description = '" + description + '\'' +
                " quickPay = " + quickPay +
                " enabled = " + enabled +
                " settingPayEnumCode = " + settingPayEnumCode +
                " isBankPay = " + isBankPay +
                " firstLevelCode = '" + firstLevelCode + '\'' +
                '}';
    }
}
