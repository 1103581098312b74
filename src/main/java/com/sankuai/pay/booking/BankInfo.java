/*
 * JSON bean for one bank, holding its name, code and icon with plain accessors and no validation.
 */
package com.sankuai.pay.booking;

import com.sankuai.model.JsonBean;

@JsonBean
public class BankInfo {
    private String bankName;
    private String bankCode;
    /**
     * Kept as the raw string received; nothing here loads or resolves it.
     */
    private String bankIcon;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }
}
