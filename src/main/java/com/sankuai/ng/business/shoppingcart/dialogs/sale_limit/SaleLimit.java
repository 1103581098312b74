/*
 * A name and a value for an ordering limit, both held as strings. The constructor sets both
 * fields, and either can be replaced later through its setter without any null check.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.sale_limit;

/**
 * 点餐限制
 */
public class SaleLimit {
    private String limitName;
    private String limitValue;

    public SaleLimit(String limitName, String limitValue) {
        this.limitName = limitName;
        this.limitValue = limitValue;
    }

    public String getLimitName() {
        return limitName;
    }

    public void setLimitName(String limitName) {
        this.limitName = limitName;
    }

    public String getLimitValue() {
        return limitValue;
    }

    public void setLimitValue(String limitValue) {
        this.limitValue = limitValue;
    }
}
