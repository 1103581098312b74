/*
 * Holds the customer count and manual pickup number that modifyOrder emits; unset values stay 0
 * and null.
 */
package com.sankuai.ng.business.table.common.bean;

public class ModifyResult {
    private int customerCount;
    private String manualPickupNo;

    public int getCustomerCount() {
        return customerCount;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public String getManualPickupNo() {
        return manualPickupNo;
    }

    public void setManualPickupNo(String manualPickupNo) {
        this.manualPickupNo = manualPickupNo;
    }
}
