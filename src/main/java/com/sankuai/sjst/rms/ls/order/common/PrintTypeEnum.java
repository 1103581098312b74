/*
 * Lists cashier print types as an Integer type with a display name. Static lookups scan values()
 * in declaration order in both directions.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 收银打印类型
 */
public enum PrintTypeEnum {
    /**
     * ORDER_CHECKOUT_AGAIN and ORDER_CHECKOUT share one name, as do ORDER_SUBMIT and
     * REPRINT_PRE_BILL. As a result getType(String) returns 1 or 2 for those names and never 3 or
     * 6.
     */
    ORDER_CHECKOUT_AGAIN(1, "结账单"),
    ORDER_SUBMIT(2, "预结单"),
    ORDER_CHECKOUT(3, "结账单"),
    REPRINT_ORDER_ORDERED(4, "客单"),
    REPRINT_ORDER_PICKUP(5, "取餐单"),
    REPRINT_PRE_BILL(6, "预结单"),
    REPRINT_ORDER_KITCHEN(7, "制作单"),
    REPRINT_ORDER_TAG(8, "标签制作单"),
    ORDER_COSUME_PREVIEW(9, "消费预览单"),
    ORDER_CHARGE_BACK(10, "退单"),
    ;
    private String name;
    private Integer type;

    /**
     * Parameters run type first, then name, the reverse of the field order.
     */
    PrintTypeEnum(Integer type, String name) {
        this.name = name;
        this.type = type;
    }


    /**
     * Returns false for null or any code outside 1 to 10, since getByType returns null in both
     * cases.
     */
    public static boolean isValid(Integer type) {
        return getByType(type) == null ? false : true;
    }

    public static String getName(Integer type) {
        for (PrintTypeEnum printType : PrintTypeEnum.values()) {
            // The constant's type is the receiver of equals, so a null argument gives null instead
            // of throwing.
            if (printType.getType().equals(type)) {
                return printType.name;
            }
        }
        return null;
    }

    public static Integer getType(String name) {
        for (PrintTypeEnum printType : PrintTypeEnum.values()) {
            if (printType.getName().equals(name)) {
                return printType.type;
            }
        }
        return null;
    }

    public static PrintTypeEnum getByType(Integer type) {
        for (PrintTypeEnum printType : PrintTypeEnum.values()) {
            if (printType.getType().equals(type)) {
                return printType;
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
