package com.sankuai.ng.business.order.constants.enums;

public enum OrderInvoiceSoruceType {
    INSTORE(1, "店内"),
    WAIMAI(2, "外卖")
    ;

    private String name;
    private Integer type;

    OrderInvoiceSoruceType(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * Returns 1 for INSTORE and 2 for WAIMAI.
     */
    public int getType() {
        return type;
    }
}
