/*
 * Pairs each invoice status code with a display name. Every static lookup scans values() in order
 * and returns null when nothing matches, and isValid is a null check on getByType.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum  OrderInvoiceStatusEnum {

    UNINVOICED(0,"未开发票"),
    PAPER(1,"纸质发票"),
    SHOP_ELECTRONIC(2,"电子发票"),
    ELECTRONIC_CRAFT_INVOICE(3,"电子发票(手工开票)");

    private String name;

    private Integer type;

    private OrderInvoiceStatusEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }

    /**
     * True only when getByType finds a constant, so a null or unknown code, such as 4, gives
     * false.
     */
    public static boolean isValid(Integer type) {
        return getByType(type) != null;
    }

    public static String getName(Integer type) {
        for (OrderInvoiceStatusEnum oise : OrderInvoiceStatusEnum.values()) {
            // Calls equals on the constant's own type, so a null argument matches nothing and the
            // method returns null instead of throwing.
            if (oise.getType().equals(type)) {
                return oise.getName();
            }
        }

        return null;
    }

    public static Integer getType(String name) {
        for (OrderInvoiceStatusEnum oise : OrderInvoiceStatusEnum.values()) {
            // The match is exact and case-sensitive, so a name with extra spaces returns null.
            if (oise.getName().equals(name)) {
                return oise.getType();
            }
        }

        return null;
    }

    public static OrderInvoiceStatusEnum getByType(Integer type) {
        for (OrderInvoiceStatusEnum oise : OrderInvoiceStatusEnum.values()) {
            if (oise.getType().equals(type)) {
                return oise;
            }
        }

        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
