/*
 * Invoice line kinds with codes 0 to 2: a normal line, a discount line, and a discounted line.
 */
package com.sankuai.ng.business.order.constants.enums;

public enum InvoiceLineTypeEnum {
    NORMAL(0, "正常行"),
    DISCOUNT(1, "折扣行"),
    DISCOUNTED(2, "被折扣行")
    ;

    private String name;
    private Integer type;

    InvoiceLineTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Unboxes the stored Integer, so callers get a plain int.
     */
    public int getType() {
        return type;
    }
}
