package com.sankuai.ng.business.order.constants.enums;

/**
 * 订单的开票类型：订单上的invoice字段取这些code，0表示未开票。与LS的OrderInvoiceStatusEnum的type一一对应。
 */
public enum InvoiceStatusEnum {
    //未开票
    NOT(0, "未开票"),
    //纸质发票
    PAPER(1, "纸质发票"),
    //电子发票
    ELEC_INVOICE(2, "电子发票"),
    //电子发票（手工开票）
    ELEC_INVOICE_MANUAL(3, "电子发票(手工开票)"),
    ;
    private Integer code;
    private String name;

    InvoiceStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * An unknown or null code returns null.
     */
    public static InvoiceStatusEnum getByCode(Integer code) {
        for (InvoiceStatusEnum item : InvoiceStatusEnum.values()) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
