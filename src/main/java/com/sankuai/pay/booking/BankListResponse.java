/*
 * JSON bean holding two lists of BankInfo, stored and returned by reference with no copying or
 * null checks.
 */
package com.sankuai.pay.booking;

import com.sankuai.model.JsonBean;

import java.util.List;

@JsonBean
public class BankListResponse {
    private List<BankInfo> banks;
    private List<BankInfo> quickBanks;

    public List<BankInfo> getBanks() {
        return banks;
    }

    public void setBanks(List<BankInfo> banks) {
        this.banks = banks;
    }

    public List<BankInfo> getQuickBanks() {
        return quickBanks;
    }

    public void setQuickBanks(List<BankInfo> quickBanks) {
        this.quickBanks = quickBanks;
    }
}
