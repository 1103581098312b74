/*
 * Invoice actions by type code: 1 issues an invoice, 2 issues one afterwards.
 */
package com.sankuai.ng.business.order.constants.enums;

public enum InvoiceOperationEnum {
    PRINT(1, "开发票"),
    REPRINT(2, "补开发票")
    ;

    private String name;
    private Integer type;

    InvoiceOperationEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
