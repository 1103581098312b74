/*
 * Carries a discount's id, name and integer value through private fields with plain getters and
 * setters. Nothing is checked or derived, and toString renders the three values as JSON-like text
 * for logging.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

public class DiscountDTO {
    private int discountValue;
    private long discountId;
    private String discountName;

    public int getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public long getDiscountId() {
        return discountId;
    }

    public void setDiscountId(long discountId) {
        this.discountId = discountId;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    @Override
    public String toString() {
        // Every value is quoted, numbers included, and a null name prints as "null" inside the
        // quotes.
        return "{\"DiscountDTO\":{"
                + "\"discountValue\":\"" + discountValue + "\", "
                + "\"discountId\":\"" + discountId + "\", "
                + "\"discountName\":\"" + discountName + "\""
                + "}}";
    }
}
